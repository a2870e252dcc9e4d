/*
 * Forwards clicks from views bound by HistoryActivity_ViewBinding to HistoryActivity.onClicked,
 * passing the clicked view. The base class drops rapid repeat clicks first.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryClickListener extends DebouncingOnClickListener {
    final HistoryActivity_ViewBinding binding;
    final HistoryActivity activity;

    HistoryClickListener(HistoryActivity_ViewBinding binding, HistoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
