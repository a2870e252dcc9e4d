/*
 * Debounced click listener for the pushed goods message screen; the ButterKnife base filters rapid
 * repeat taps, and each accepted click reaches the activity's onClick method.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsPushMsgClick extends DebouncingOnClickListener {
    final GoodsPushMsgActivity_ViewBinding binding;
    final GoodsPushMsgActivity activity;

    GoodsPushMsgClick(GoodsPushMsgActivity_ViewBinding goodsPushMsgActivity_ViewBinding, GoodsPushMsgActivity goodsPushMsgActivity) {
        this.binding = goodsPushMsgActivity_ViewBinding;
        this.activity = goodsPushMsgActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
