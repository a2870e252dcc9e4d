/*
 * Forwards clicks accepted by ButterKnife's debouncing listener to InfoActivity.onClick, so the
 * activity receives the clicked view.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoClickListenerTwo extends DebouncingOnClickListener {
    final InfoActivity_ViewBinding binding;
    final InfoActivity activity;

    InfoClickListenerTwo(InfoActivity_ViewBinding binding, InfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
