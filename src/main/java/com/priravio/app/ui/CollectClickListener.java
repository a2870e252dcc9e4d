/*
 * Forwards clicks on CollectActivity's bound views to activity.onClick. DebouncingOnClickListener
 * drops further clicks that arrive before the current one has been handled.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectClickListener extends DebouncingOnClickListener {
    final CollectActivity_ViewBinding binding;
    final CollectActivity activity;

    CollectClickListener(CollectActivity_ViewBinding binding, CollectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
};
