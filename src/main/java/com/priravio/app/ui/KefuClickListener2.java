/*
 * Passes clicks on a LuckyRotaryKefuActivity control, after ButterKnife's debounce, to onClicked
 * so the activity handles every control in one place; the binding reference is held but unused.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KefuClickListener2 extends DebouncingOnClickListener {
    final LuckyRotaryKefuActivity_ViewBinding binding;
    final LuckyRotaryKefuActivity target;

    KefuClickListener2(LuckyRotaryKefuActivity_ViewBinding luckyRotaryKefuActivity_ViewBinding, LuckyRotaryKefuActivity luckyRotaryKefuActivity) {
        this.binding = luckyRotaryKefuActivity_ViewBinding;
        this.target = luckyRotaryKefuActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClicked(view);
    }
}
