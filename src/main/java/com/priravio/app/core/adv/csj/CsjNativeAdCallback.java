/*
 * Base load listener for native express ads that reduces the SDK's outcomes to two hooks. Errors
 * are logged and become onLoadFailed, and a null or empty list also counts as a failure, so
 * onLoadSuccess always gets at least one ad.
 */
package com.priravio.app.core.adv.csj;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.priravio.app.core.util.AppUtils;

import java.util.List;

public abstract class CsjNativeAdCallback implements TTAdNative.NativeExpressAdListener {
    protected abstract void onLoadFailed();
    protected abstract void onLoadSuccess(List<TTNativeExpressAd> ads);

    @Override
    public void onError(int code, String message) {
        AppUtils.logError("onError:" + code + "," + message);
        onLoadFailed();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads != null && ads.size() > 0) {
            onLoadSuccess(ads);
        } else {
            onLoadFailed();
        }
    }
}
