package com.priravio.app.center;

class LoadMoreListener implements com.scwang.smartrefresh.layout.c.d_2 {
    final MyBaseFragment fragment;

    LoadMoreListener(MyBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        if (fragment.templateLoaded) fragment.updateHeaderState();
    }
}
