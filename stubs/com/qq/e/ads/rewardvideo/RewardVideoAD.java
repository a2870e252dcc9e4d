/*
 * Stand-in for the GDT (Tencent) ad SDK's RewardVideoAD: loadAD answers "no ad" (onError) through
 * the listener given to the constructor, asynchronously on the main looper as the SDK does.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {

    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(AdError.noAd()));
    }

    /** No ad is ever loaded, so none has been shown. */
    public boolean hasShown() {
        return false;
    }

    public void showAD() {
    }
}
