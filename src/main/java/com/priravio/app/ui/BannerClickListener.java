package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.b_2;

class BannerClickListener extends b_2 {
    final BannerListActivity_ViewBinding binding;
    final BannerListActivity activity;

    BannerClickListener(BannerListActivity_ViewBinding binding, BannerListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.OnClicked(view);
    }
}
