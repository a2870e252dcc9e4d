package com.priravio.app.main;

import android.view.View;

import com.priravio.app.core.adv.csj.AdListener;

class NineSubAdCallback extends AdListener {
    final NineSubFragment fragment;

    NineSubAdCallback(NineSubFragment nineSubFragment) {
        this.fragment = nineSubFragment;
    }

    @Override
    protected void onRendered(View view) {
        super.onRendered(view);
        this.fragment.adHelper.showAdView(view);
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        this.fragment.adHelper.closeAd();
    }

    @Override
    protected void onSkipped() {
        super.onSkipped();
        this.fragment.adHelper.closeAd();
    }
}
