package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife listener that hands debounced clicks from a LuckyRotaryActivity view to the
 * activity's onClicked, where all rotary controls are handled; this class itself does nothing with
 * the binding.
 */
class LuckyRotaryClickListener3 extends DebouncingOnClickListener {
    final LuckyRotaryActivity_ViewBinding binding;
    final LuckyRotaryActivity target;

    LuckyRotaryClickListener3(LuckyRotaryActivity_ViewBinding luckyRotaryActivity_ViewBinding, LuckyRotaryActivity luckyRotaryActivity) {
        this.binding = luckyRotaryActivity_ViewBinding;
        this.target = luckyRotaryActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClicked(view);
    }
}
