package com.priravio.app.main;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d_2;

import org.json.JSONException;

/**
 * 下拉刷新后，将分页数重置回1
 */
class ResetPageRefreshListener implements d_2 {

    final TjBaseFragment fragment;
    ResetPageRefreshListener(TjBaseFragment fg) {
        fragment = fg;
    }

    @Override public void b(@NonNull j refreshLayout) {
        fragment.pageIndex = 1;
        try {
            fragment.loadTemplateCells();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
