/*
 * A refresh-gesture listener whose only effect is to re-render the fragment's header state, and it
 * does nothing until the template has loaded.
 */
package com.priravio.app.center;

class LoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    final MyBaseFragment fragment;

    LoadMoreListener(MyBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (fragment.templateLoaded) fragment.updateHeaderState();
    }
}
