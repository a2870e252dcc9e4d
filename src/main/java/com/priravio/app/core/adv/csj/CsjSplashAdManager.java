/*
 * Loads splash ads through the ad SDK and wires a shown ad to callbacks. loadSplashAd submits the
 * request with a SplashLoadCallback that reports the loaded TTSplashAd. The caller then passes
 * that ad to showSplashAd, which attaches a SplashInteractionCallback and, for download-type ads,
 * a SplashDownloadCallback. Those callbacks read and write the package-private flags here, so
 * click and skip state is shared by everything using the single instance.
 */
package com.priravio.app.core.adv.csj;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.jetbrains.annotations.NotNull;

public class CsjSplashAdManager {

    private static CsjSplashAdManager instance;

    /**
     * Lazily creates one shared instance and binds it to the context of the latest call.
     */
    public static CsjSplashAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new CsjSplashAdManager(context);
        }
        instance.context = context;
        return instance;
    }

    Context context;

    /**
     * 用户是否点击广告？
     */
    boolean splashClicked = false;

    boolean loadDone = false;

    /**
     * 用户是否跳过广告？
     */
    boolean skipped = false;

    public CsjSplashAdManager(Context context) {
        this.context = context;
    }

    /**
     * timeout is handed straight to TTAdNative.loadSplashAd, and width and height become the accepted image
     * size.
     */
    public void loadSplashAd(int width, int height, int timeout, SplashAdLoadListener listener) {
        String id = "";
        if (TextUtils.isEmpty(id)) {
            return;
        }
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative adNative = ttAdManager.createAdNative(context);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .build();

        adNative.loadSplashAd(adSlot, new SplashLoadCallback(this, listener), timeout);
    }

    public void showSplashAd(TTSplashAd ad, @NotNull CsjSplashAdCallback callback) {
        // Only attaches listeners; ad must be non-null because it is dereferenced without a check.
        ad.setSplashInteractionListener(new SplashInteractionCallback(this, callback));
        // 4: download-type ad
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new SplashDownloadCallback(this, callback));
        }
    }

    public interface SplashAdLoadListener {
        void onSplashLoaded(TTSplashAd ad);

        void onError(int code, String message);
    }
}
