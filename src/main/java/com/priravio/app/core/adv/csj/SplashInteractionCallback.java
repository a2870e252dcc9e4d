/*
 * Relays splash interaction events to a CsjSplashAdCallback and records click and skip state on
 * the shared CsjSplashAdManager. Those flags decide which events get through.
 */
package com.priravio.app.core.adv.csj;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.priravio.app.core.report.AnalyticsEvents;

class SplashInteractionCallback implements TTSplashAd.AdInteractionListener {
    final CsjSplashAdManager outer;
    final CsjSplashAdCallback callback;

    SplashInteractionCallback(CsjSplashAdManager outer, CsjSplashAdCallback listener) {
        this.outer = outer;
        this.callback = listener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // The click flag lives on the manager, so once it is set a second click is neither
        // forwarded nor reported.
        if (!outer.splashClicked) {
            outer.splashClicked = true;
            callback.onAdClicked();

            AnalyticsEvents.reportAdShow(outer.context,0,1);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        callback.onAdShow();

        AnalyticsEvents.reportAdShow(outer.context,0,0);
    }

    @Override
    public void onAdSkip() {
        // Recorded before forwarding so that a later onAdTimeOver sees the skip.
        outer.skipped = true;
        callback.onAdSkip();
    }

    @Override
    public void onAdTimeOver() {
        // After a skip the time-over event is suppressed, so the callback sees only one ending.
        if (!outer.skipped) {
            callback.onAdTimeOver();
        }
    }
}
