/*
 * Debounced click listener for the order list screen; the ButterKnife base drops rapid repeat
 * taps, and each accepted click goes to the activity's onClick method.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderListClick extends DebouncingOnClickListener {
    final OrderListActivity_ViewBinding binding;
    final OrderListActivity activity;

    OrderListClick(OrderListActivity_ViewBinding orderListActivity_ViewBinding, OrderListActivity orderListActivity) {
        this.binding = orderListActivity_ViewBinding;
        this.activity = orderListActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
