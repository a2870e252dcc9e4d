/*
 * Debounced click listener for the exchange screen: the ButterKnife base drops rapid repeat taps,
 * and each accepted click is passed unchanged to the activity's onClicked method.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExchangeClick extends DebouncingOnClickListener {
    final ExchangeActivity_ViewBinding binding;
    final ExchangeActivity activity;

    ExchangeClick(ExchangeActivity_ViewBinding exchangeActivity_ViewBinding, ExchangeActivity exchangeActivity) {
        this.binding = exchangeActivity_ViewBinding;
        this.activity = exchangeActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClicked(view);
    }
}
