/*
 * Debounced click listener for the goods share screen; the ButterKnife base filters rapid repeat
 * taps, and each accepted click is passed to the activity's onClick method.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareBaobeiClick extends DebouncingOnClickListener {
    final ShareBaobeiActivity_ViewBinding binding;
    final ShareBaobeiActivity activity;

    ShareBaobeiClick(ShareBaobeiActivity_ViewBinding shareBaobeiActivity_ViewBinding, ShareBaobeiActivity shareBaobeiActivity) {
        this.binding = shareBaobeiActivity_ViewBinding;
        this.activity = shareBaobeiActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
