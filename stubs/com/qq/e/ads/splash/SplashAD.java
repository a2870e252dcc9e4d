/*
 * Stand-in for the GDT (Tencent) ad SDK's SplashAD: fetchAndShowIn shows nothing and answers
 * "no ad" (onNoAD) through the listener given to the constructor, asynchronously on the main
 * looper as the SDK does.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(AdError.noAd()));
    }
}
