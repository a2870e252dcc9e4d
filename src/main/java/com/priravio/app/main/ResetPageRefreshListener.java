/*
 * Pull-to-refresh listener that sets a TjBaseFragment's pageIndex back to 1 and then asks that
 * fragment to reload its template cells.
 */
package com.priravio.app.main;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新后，将分页数重置回1
 */
class ResetPageRefreshListener implements OnRefreshListener {

    final TjBaseFragment fragment;
    ResetPageRefreshListener(TjBaseFragment fg) {
        fragment = fg;
    }

    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reset runs before the load call.
        fragment.pageIndex = 1;
        fragment.loadTemplateCells();
    }
}
