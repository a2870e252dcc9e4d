/*
 * Keeps the first loaded CSJ native express ad on MainActivity.adNativeAd; a failed load is
 * ignored.
 */
package com.priravio.app;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.priravio.app.core.adv.csj.CsjNativeAdCallback;

import java.util.List;

class NativeExpressAdCallback extends CsjNativeAdCallback {
    final MainActivity activity;
    NativeExpressAdCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    protected void onLoadSuccess(List<TTNativeExpressAd> ads) {
        // A null or empty list leaves any previously stored ad in place; ads after the first are
        // dropped.
        if (ads != null && ads.size() > 0) {
            activity.adNativeAd = ads.get(0);
        }
    }
}
