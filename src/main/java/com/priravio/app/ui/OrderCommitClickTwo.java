/*
 * Debounced click listener for another order commit view; after the ButterKnife base filters
 * repeat taps, the click is handed to the activity's onClick method.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCommitClickTwo extends DebouncingOnClickListener {
    final OrderCommitActivity_ViewBinding binding;
    final OrderCommitActivity activity;

    OrderCommitClickTwo(OrderCommitActivity_ViewBinding orderCommitActivity_ViewBinding, OrderCommitActivity orderCommitActivity) {
        this.binding = orderCommitActivity_ViewBinding;
        this.activity = orderCommitActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
