/*
 * Share screen click listener on a ButterKnife debouncing base that ignores rapid repeat taps,
 * forwarding each accepted click to the activity's onClick method.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareActivityClickOne extends DebouncingOnClickListener {
    final ShareActivity_ViewBinding binding;
    final ShareActivity activity;

    ShareActivityClickOne(ShareActivity_ViewBinding shareActivity_ViewBinding, ShareActivity shareActivity) {
        this.binding = shareActivity_ViewBinding;
        this.activity = shareActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
