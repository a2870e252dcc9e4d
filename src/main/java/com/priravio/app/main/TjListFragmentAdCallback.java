package com.priravio.app.main;

import android.view.View;

import com.priravio.app.core.adv.csj.AdListener;

class TjListFragmentAdCallback extends AdListener {
    final TjListFragment fragment;

    TjListFragmentAdCallback(TjListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onRendered(View adView) {
        super.onRendered(adView);
        this.fragment.wareDialog.addAdView(adView);
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        this.fragment.wareDialog.clearAdView();
    }

    @Override
    protected void onFailed() {
        super.onFailed();
        this.fragment.wareDialog.clearAdView();
    }
}
