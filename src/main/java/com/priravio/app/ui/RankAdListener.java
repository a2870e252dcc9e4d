package com.priravio.app.ui;

import android.view.View;

import com.priravio.app.core.adv.csj.AdListener;

class RankAdListener extends AdListener {
    final DtkRankListActivity activity;

    RankAdListener(DtkRankListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onAdLoaded(View view) {
        super.onAdLoaded(view);
        this.activity.detailDialog.showAdView(view);
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        this.activity.detailDialog.hideAdView();
    }

    @Override
    protected void onAdFailed() {
        super.onAdFailed();
        this.activity.detailDialog.hideAdView();
    }
}
