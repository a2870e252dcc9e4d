/*
 * Shows a rendered ad as the only child of GuessFragment's headerView and empties that container
 * when the ad is closed; both steps are skipped while headerView is null.
 */
package com.priravio.app.other;

import android.view.View;

import com.priravio.app.core.ad.AdCallback;

class GuessAdCallback extends AdCallback {

    final GuessFragment fragment;

    GuessAdCallback(GuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRendered(View adView) {
        super.onRendered(adView);
        if (fragment.headerView != null){
            fragment.headerView.removeAllViews();
            fragment.headerView.addView(adView);
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();
        if (fragment.headerView != null){
            fragment.headerView.removeAllViews();
        }
    }
}
