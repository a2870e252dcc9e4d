/*
 * Fetches a splash ad from the second ad SDK and shows it directly in a container the caller
 * provides, relaying its events to a TencentSplashListener. showSplashAd stores the listener in a
 * static field and registers this object as the SDK listener. Presentation, click, dismissal and
 * no-fill events all arrive here and are forwarded, and shows and clicks are also reported to
 * analytics.
 */
package com.priravio.app.core.adv.tencent;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.priravio.app.core.report.AnalyticsEvents;

public class TencentSplashAdManager implements SplashADListener {

    private static TencentSplashAdManager instance;
    /**
     * Static and replaced by each showSplashAd call; events are dropped while it is null.
     */
    private static TencentSplashListener callback;

    /**
     * Lazily creates one shared instance and binds it to the activity of the latest call.
     */
    public static TencentSplashAdManager getInstance(Activity ctx) {
        if (instance == null) {
            instance = new TencentSplashAdManager(ctx);
        }
        instance.activity = ctx;
        return instance;
    }

    private Activity activity;

    public TencentSplashAdManager(Activity act) {
        activity = act;
    }

    public void showSplashAd(ViewGroup container, TencentSplashListener listener) {
        String id = "";
        if (TextUtils.isEmpty(id)) {
            return;
        }
        String posId = "";
        if (TextUtils.isEmpty(posId)) {
            return;
        }
        // The listener is stored before the ad is created, so callbacks fired during
        // fetchAndShowIn find it.
        callback = listener;
        new SplashAD(activity, posId, this, 5000).fetchAndShowIn(container);
    }

    @Override
    public void onADClicked() {
        if (callback != null) {
            callback.onClick();

            AnalyticsEvents.reportAdShow(activity,10,1);
        }
    }

    @Override
    public void onADDismissed() {
        if (callback != null) {
            callback.onClose();
        }
        callback = null;
        activity = null;
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADLoaded(long expireTimestamp) {

    }

    @Override
    public void onADPresent() {
        if (callback != null) {
            callback.onShow();

            AnalyticsEvents.reportAdShow(activity,10,0);
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {

    }

    @Override
    public void onNoAD(AdError adError) {
        // No-fill and load errors reach the listener as onNoAd; the AdError itself is not
        // passed on.
        if (callback != null) {
            callback.onNoAd();
        }
        callback = null;
        activity = null;
    }

    public interface TencentSplashListener {

        void onNoAd(); // 加载失败

        void onShow(); // 展示广告

        void onClose(); // 广告被关闭

        void onClick(); // 广告被点击

    }
}
