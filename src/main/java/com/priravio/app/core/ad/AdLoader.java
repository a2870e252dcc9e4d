/*
 * Requests native express ads from two SDKs, TT through TTAdSdk and GDT through NativeExpressAD,
 * and routes their events through this package's listener classes to one AdCallback. A TT request
 * falls back to GDT through TtNativeLoadListener on an error or an empty result, and a loaded TT
 * ad comes back here to renderTtAd. A shared instance holds the current activity, which the
 * listeners read when they send analytics reports.
 */
package com.priravio.app.core.ad;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener;
import com.priravio.app.core.base.ActivityDestroyListener;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.util.AppUtils;

/**
 * 信息流广告加载
 */
public class AdLoader {
    /**
     * This is the shared instance that getInstance returns; its activity field is swapped on each
     * call.
     */
    private static AdLoader instance;
    Activity activity;
    /**
     * GdtExpressListener sets this on the first GDT click, so later clicks skip the click report.
     */
    boolean clicked = false;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    public static AdLoader getInstance(Activity activity) {
        // The destroy listener is registered only when the instance is first created. It clears
        // activity only if the destroyed activity is still the current one, so a newer activity
        // set by a later call is kept.
        if (instance == null) {
            instance = new AdLoader(activity);
            ((Application) BaseApplication.getAppContext()).registerActivityLifecycleCallbacks(new ActivityDestroyListener() {
                @Override
                public void onActivityDestroyed(Activity a) {
                    if (instance != null && instance.activity == a) {
                        instance.activity = null;
                    }
                }
            });
        }
        // Each call rebinds the instance to the caller's activity, so listeners from earlier
        // requests report against the newest activity.
        instance.activity = activity;
        return instance;
    }

    final void renderTtAd(TTNativeExpressAd ad, AdCallback callback) {
        try {
            // Listeners are attached before render so render success or failure reaches the
            // callback. The dislike callback needs an activity and is skipped when there is none.
            ad.setExpressInteractionListener(new TtInteractionListener(this, callback));
            if (activity != null) {
                ad.setDislikeCallback(activity, new TtDislikeCallback(this, callback));
            }
            ad.render();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void loadTtAd(String adId, int count, int width, int height, AdCallback callback) {
        try {
            // Width and height arrive in dp and are converted to pixels for the slot. The listener
            // still gets the unconverted width, because that is what loadGdtAd receives on
            // fallback.
            int widthPx = AppUtils.dp2px(activity,width);
            int heightPx = AppUtils.dp2px(activity,height);
            AdSlot slot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setAdCount(count)
                    .setExpressViewAcceptedSize(widthPx, 0)
                    .setOrientation(1)
                    .setImageAcceptedSize(widthPx, heightPx)
                    .build();
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
            adNative.loadNativeExpressAd(slot,
                    new TtNativeLoadListener(this, count, width, callback));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests count GDT ads sized to width, with auto-play video settings. Results arrive in
     * GdtExpressListener, which renders only the first ad.
     */
    final void loadGdtAd(int count, int width, AdCallback callback) {
        try {
            NativeExpressADListener listener =
                    new GdtExpressListener(this, callback);
            NativeExpressAD ad = new NativeExpressAD(activity,
                    new ADSize(width, -2),  "",
                    listener);
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayPolicy(1)
                    .setAutoPlayMuted(false)
                    .setDetailPageMuted(false)
                    .build();
            ad.setVideoOption(option);
            ad.setVideoPlayPolicy(1);
            ad.setBrowserType(BrowserType.Default);
            ad.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
            ad.setMaxVideoDuration(60);
            ad.loadAD(count);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void loadExpressAd(int type, int count, int width, AdCallback callback) {
        int height;
        if (!TextUtils.isEmpty("")) {
            if (type == 0) {
                // Height follows a width ratio chosen by type: type 0 divides by 1.78 and other
                // types by 1.56, so width 356 gives 200 or 228.
                height = (int)((double)width / 1.78);
            } else {
                height = (int)((double)width / 1.56);
            }
            if (!TextUtils.isEmpty("")) {
                loadTtAd("", count, width, height, callback);
                return;
            }
        }

        if (!TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
            this.loadGdtAd(count, width, callback);
        }
    }

    /**
     * Unlike loadExpressAd, this checks the GDT condition first and only then TT, and the height
     * always uses the 1.56 ratio.
     */
    public void loadExpressAdByWidth(int count, int width, AdCallback callback) {
        if (!TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
            this.loadGdtAd(count, width, callback);
        } else if (!TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
            int height = (int)((double)width / 1.56);
            this.loadTtAd("", count, width, height, callback);
        }
    }
}
