/*
 * Adapts ButterKnife's debouncing click listener so each click it lets through goes straight to
 * CollectActivity.onClick, which receives the clicked view.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectClickForwarder extends DebouncingOnClickListener {
    final CollectActivity_ViewBinding binding;
    final CollectActivity activity;

    CollectClickForwarder(CollectActivity_ViewBinding binding, CollectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
