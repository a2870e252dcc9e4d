/*
 * Routes a click on a view wired by SchoolActivity_ViewBinding to SchoolActivity.onClicked with
 * that view. The debouncing superclass filters quick repeat taps before doClick.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolClickListener extends DebouncingOnClickListener {
    final SchoolActivity_ViewBinding binding;
    final SchoolActivity activity;

    SchoolClickListener(SchoolActivity_ViewBinding binding, SchoolActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
