package com.priravio.app.center;

class RefreshListener implements com.scwang.smartrefresh.layout.c.b_2 {
    final MyBaseFragment fragment;

    RefreshListener(MyBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        if (fragment.templateLoaded) fragment.updateHeaderState();
    }
}
