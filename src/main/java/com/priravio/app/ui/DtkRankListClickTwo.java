/*
 * Debounced click listener for the rank list screen; accepted clicks go to the activity's
 * onClicked method, a different entry point from the one the other rank list listener calls.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DtkRankListClickTwo extends DebouncingOnClickListener {
    final DtkRankListActivity_ViewBinding binding;
    final DtkRankListActivity activity;

    DtkRankListClickTwo(DtkRankListActivity_ViewBinding dtkRankListActivity_ViewBinding, DtkRankListActivity dtkRankListActivity) {
        this.binding = dtkRankListActivity_ViewBinding;
        this.activity = dtkRankListActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClicked(view);
    }
}
