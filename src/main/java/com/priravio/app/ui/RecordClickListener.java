package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that forwards each accepted click to
 * LuckyRotaryRecordActivity.onClicked, where the clicked view determines the action; the stored
 * binding plays no part in handling.
 */
class RecordClickListener extends DebouncingOnClickListener {
    final LuckyRotaryRecordActivity_ViewBinding binding;
    final LuckyRotaryRecordActivity target;

    RecordClickListener(LuckyRotaryRecordActivity_ViewBinding luckyRotaryRecordActivity_ViewBinding, LuckyRotaryRecordActivity luckyRotaryRecordActivity) {
        this.binding = luckyRotaryRecordActivity_ViewBinding;
        this.target = luckyRotaryRecordActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClicked(view);
    }
}
