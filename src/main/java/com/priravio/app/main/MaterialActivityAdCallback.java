package com.priravio.app.main;

import android.view.View;

import com.priravio.app.core.adv.csj.AdListener;

class MaterialActivityAdCallback extends AdListener {
    final MaterialActivity activity;

    MaterialActivityAdCallback(MaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onRendered(View adView) {
        super.onRendered(adView);
        this.activity.wareDialog.addAdView(adView);
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        this.activity.wareDialog.clearAdView();
    }

    @Override
    protected void onFailed() {
        super.onFailed();
        this.activity.wareDialog.clearAdView();
    }
}
