/*
 * Handles the result of a TT express ad request. A usable first ad is handed to
 * AdLoader.renderTtAd, and an error or empty result retries the same count, width and callback
 * through loadGdtAd.
 */
package com.priravio.app.core.ad;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class TtNativeLoadListener implements TTAdNative.NativeExpressAdListener {
   final AdLoader loader;
   final int adCount;
   /**
    * This is the unconverted dp width the request started with, before any pixel conversion.
    */
   final int widthDp;
   final AdCallback callback;

    TtNativeLoadListener(AdLoader loader, int adCount, int widthDp, AdCallback callback) {
        this.loader = loader;
        this.adCount = adCount;
        this.widthDp = widthDp;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        // fall back to the GDT ad
        loader.loadGdtAd(adCount, widthDp, callback);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Only the first ad is checked and rendered; any further ads in the list are dropped.
        if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
            // fall back to the GDT ad
            loader.loadGdtAd(adCount, widthDp, callback);
            return;
        }
        loader.renderTtAd(ads.get(0), callback);
    }
}
