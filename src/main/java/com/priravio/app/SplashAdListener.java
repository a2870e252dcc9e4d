/*
 * Passes the CSJ splash load result back to SplashActivity. A loaded ad is shown with the
 * activity's csjListener and its view is added to the splash container, and any load error falls
 * back to the Tencent splash ad.
 */
package com.priravio.app;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.priravio.app.core.adv.csj.CsjSplashAdManager;

class SplashAdListener implements CsjSplashAdManager.SplashAdLoadListener{
    final SplashActivity activity;
    SplashAdListener(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSplashLoaded(TTSplashAd splashAd) {
        CsjSplashAdManager.getInstance(activity.getApplicationContext()).showSplashAd(splashAd, activity.csjListener);
        activity.splashContainer.addView(splashAd.getSplashView());
    }

    @Override
    public void onError(int code, String message) {
        activity.loadTencentSplashAd();
    }
}
