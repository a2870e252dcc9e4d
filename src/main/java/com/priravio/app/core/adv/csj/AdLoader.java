/*
 * Loads and renders native express ads from the ad SDK and forwards their events to an AdListener.
 * loadExpressAdWithRatio turns a width and ratio code into a height and calls loadExpressAd, which
 * converts dp to px and hands the request to the SDK with the caller's CsjNativeAdCallback. The
 * caller then passes a loaded ad to showExpressAd. That method registers a separate AdLoader for
 * that ad as interaction, dislike and, for download ads, download listener, then triggers render.
 * Render, click, dislike and download events therefore arrive at that loader and are relayed to
 * the listener held in its callback field.
 */
package com.priravio.app.core.adv.csj;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.priravio.app.core.base.ActivityDestroyListener;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.util.AppUtils;

public class AdLoader implements TTNativeExpressAd.ExpressAdInteractionListener,
        TTAppDownloadListener,
        TTAdDislike.DislikeInteractionCallback {

    /**
     * Held per loader; showExpressAd gives each ad its own loader, so events from an ad go to
     * the listener passed with that ad.
     */
    private AdListener callback;
    private static AdLoader instance;

    /**
     * Lazily creates one shared instance and binds it to the activity of the latest call, until
     * that activity is destroyed.
     */
    public static AdLoader getInstance(Activity ctx) {
        if (instance == null) {
            instance = new AdLoader(ctx);
            ((Application) BaseApplication.getAppContext()).registerActivityLifecycleCallbacks(new ActivityDestroyListener() {
                @Override
                public void onActivityDestroyed(Activity a) {
                    if (instance != null && instance.activity == a) {
                        instance.activity = null;
                    }
                }
            });
        }
        instance.activity = ctx;
        return instance;
    }

    private Activity activity;
    /**
     * Set on the first download progress event and never cleared in this class, so
     * onDownloadStarted fires at most once for this class, across all ads.
     */
    private static boolean downloadReported = false;

    public AdLoader(Activity act) {
        activity = act;
    }

    private void loadExpressAd(String id, int count, int width, int height, CsjNativeAdCallback cb) {
        try {
            // Width and height arrive in dp and are converted to pixels for the slot sizes.
            final int actualWidth = AppUtils.dp2px(activity, width);
            final int actualHeight = AppUtils.dp2px(activity, height);

            TTAdManager manager = TTAdSdk.getAdManager();
            TTAdNative adNative = manager.createAdNative(activity);

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(id)
                    .setSupportDeepLink(true)
                    .setAdCount(count)
                    .setExpressViewAcceptedSize(actualWidth, 0)
                    .setOrientation(1)
                    .setImageAcceptedSize(actualWidth, actualHeight)
                    .build();

            adNative.loadNativeExpressAd(adSlot, cb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadExpressAdWithRatio(int ratio, int count, int width, CsjNativeAdCallback cb) {
        String id = "";
        if (TextUtils.isEmpty(id)) {
           return;
        }
        int height;
        // Height derives from the ratio code. Code 0 divides width by 1.78, so 360 gives 202 after
        // truncation. Code 1 divides by 1.56, so 360 gives 230. Any other code yields height 0.
        switch (ratio) {
            case 0:
                // 16:9
                height = (int) (((double) width) / 1.78);
                break;
            case 1:
                // 200:128
                height = (int) (((double) width) / 1.56);
                break;
            default:
                height = 0;
                break;
        }
        loadExpressAd(id, count, width, height, cb);
    }

    public void showExpressAd(TTNativeExpressAd expressAd, AdListener listener) {
        // A null ad is ignored without replacing the stored callback.
        if (expressAd == null) {
            return;
        }
        try {
            AdLoader adLoader = new AdLoader(activity);
            adLoader.callback = listener;
            expressAd.setExpressInteractionListener(adLoader);

            if (activity != null) {
                // Without an activity the dislike callback is not registered, so onAdDisliked
                // cannot fire for this ad.
                expressAd.setDislikeCallback(activity, adLoader);
            }

            if (expressAd.getInteractionType() == 4){ //判断广告是否为下载类型
                expressAd.setDownloadListener(adLoader);
            }
            // render runs only after all listeners are set, so onRenderSuccess or onRenderFail
            // reaches that ad's loader.
            expressAd.render();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(View view, int type) {
        if (callback != null) {
            callback.onAdClicked();

            AnalyticsEvents.reportAdShow(activity,1,1);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    /**
     * Any dislike choice counts as a dislike; position and value are not used.
     */
    @Override
    public void onSelected(int position, String value) {
        if (callback != null) {
            callback.onAdDisliked();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (!downloadReported) {
            downloadReported = true;
            if (callback != null) {
                callback.onDownloadStarted();
            }
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

    }

    @Override
    public void onInstalled(String fileName, String appName) {

    }

    @Override
    public void onRefuse() {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        if (callback != null) {
            callback.onAdRendered(view);

            AnalyticsEvents.reportAdShow(activity,1,0);
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        if (callback != null) {
            callback.onRenderFailed();
        }
    }
}
