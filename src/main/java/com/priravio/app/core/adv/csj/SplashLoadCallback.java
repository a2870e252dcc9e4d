/*
 * Adapts the SDK's splash load callbacks to SplashAdLoadListener, folding timeouts and empty
 * results into onError. A loaded ad is passed on only when it carries a splash view; otherwise the
 * listener gets code -1.
 */
package com.priravio.app.core.adv.csj;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashLoadCallback implements TTAdNative.SplashAdListener {
    final CsjSplashAdManager outer;
    final CsjSplashAdManager.SplashAdLoadListener callback;

    SplashLoadCallback(CsjSplashAdManager outer, CsjSplashAdManager.SplashAdLoadListener listener) {
        this.outer = outer;
        this.callback = listener;
    }

    @Override
    public void onError(int code, String message) {
        callback.onError(code, message);
    }

    @Override
    public void onTimeout() {
        // Timeouts share code -1 with the empty-ad case and are told apart only by the message
        // text.
        callback.onError(-1, "timeout");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        if (ad != null && ad.getSplashView() != null) {
            callback.onSplashLoaded(ad);
        } else {
            callback.onError(-1, "adv is null.");
        }
    }
}
