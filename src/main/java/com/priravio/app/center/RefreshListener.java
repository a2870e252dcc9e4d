/*
 * A load-more listener whose only effect is to refresh the fragment's header state, and only after
 * the template has loaded.
 */
package com.priravio.app.center;

class RefreshListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    final MyBaseFragment fragment;

    RefreshListener(MyBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (fragment.templateLoaded) fragment.updateHeaderState();
    }
}
