/*
 * Passes each click to RegisterActivity.onClicked with the clicked view, after ButterKnife's
 * debouncing drops rapid repeat clicks; the binding and activity are fixed at construction.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View source) {
        activity.onClicked(source);
    }
}
