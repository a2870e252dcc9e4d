/*
 * Adapts ButterKnife's debouncing click listener so each accepted click on a bound view is handed
 * to InfoActivity.onClick with that view.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoClickListenerOne extends DebouncingOnClickListener {
    final InfoActivity_ViewBinding binding;
    final InfoActivity activity;

    InfoClickListenerOne(InfoActivity_ViewBinding binding, InfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
