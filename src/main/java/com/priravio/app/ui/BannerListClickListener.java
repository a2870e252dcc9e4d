/*
 * Turns a click on a view bound by BannerListActivity_ViewBinding into a call to the activity's
 * onClicked with that view. The debouncing base class filters out rapid repeat clicks before
 * doClick runs.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerListClickListener extends DebouncingOnClickListener {
    final BannerListActivity_ViewBinding binding;
    final BannerListActivity activity;

    BannerListClickListener(BannerListActivity_ViewBinding binding, BannerListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
