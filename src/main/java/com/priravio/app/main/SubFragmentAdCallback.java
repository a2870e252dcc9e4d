package com.priravio.app.main;

import android.view.View;

import com.priravio.app.core.adv.csj.AdListener;

class SubFragmentAdCallback extends AdListener {
    final SubFragment fragment;

    SubFragmentAdCallback(SubFragment subFragment) {
        this.fragment = subFragment;
    }

    @Override
    protected void onRendered(View view) {
        super.onRendered(view);
        this.fragment.detailHelper.showAdView(view);
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        this.fragment.detailHelper.closeAd();
    }

    @Override
    protected void onSkipped() {
        super.onSkipped();
        this.fragment.detailHelper.closeAd();
    }
}
