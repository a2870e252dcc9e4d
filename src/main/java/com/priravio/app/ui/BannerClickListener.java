/*
 * Passes each click on a bound view to BannerListActivity.onClicked with the clicked view, after
 * ButterKnife's debouncing drops rapid repeat clicks; both references are fixed at construction.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerClickListener extends DebouncingOnClickListener {
    final BannerListActivity_ViewBinding binding;
    final BannerListActivity activity;

    BannerClickListener(BannerListActivity_ViewBinding binding, BannerListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }
}
