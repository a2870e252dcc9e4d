/*
 * Receives the browsing-history list and installs it on HistoryActivity's adapter; when the result
 * is null or empty it installs a new empty list and shows the empty message instead.
 */
package com.priravio.app.ui;

import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.callback.SimpleListener;

import java.util.ArrayList;
import java.util.List;

class HistoryDataCallback extends SimpleListener<WareBean> {
    final HistoryActivity activity;

    HistoryDataCallback(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListLoaded(List<WareBean> data) {
        if (data != null && data.size() > 0) {
            activity.wares = data;
        } else {
            activity.wares = new ArrayList<>();
            activity.showEmpty(0, 11, "没有浏览记录");
        }
        // The new list is set on the adapter and a full redraw is requested.
        activity.historyAdapter.setNewData(activity.wares);
        activity.historyAdapter.notifyDataSetChanged();
    }
}
