/*
 * Handles Tencent splash ad events and works with SplashActivity's adClicked, paused and adClosed
 * flags. The main screen opens either when the ad closes or, after a click into the landing page,
 * when the splash page resumes.
 */
package com.priravio.app;

import com.priravio.app.core.adv.tencent.TencentSplashAdManager;
import com.priravio.app.core.util.SpUtils;

/**
 * 腾讯广告事件监听器
 */
class SplashTencentAdListener implements TencentSplashAdManager.TencentSplashListener{
    final SplashActivity activity;
    SplashTencentAdListener(SplashActivity activity){
        this.activity = activity;
    }
    @Override
    public void onNoAd() {
        // With no ad, the channel flag goes back to 0 and the app continues to the main screen
        // after two seconds.
        SpUtils.put(activity.getApplicationContext(), "splash_ad_flag", 0);
        activity.jumpToMainDelayed(2000L);

    }

    @Override
    public void onClick() {
        if (!activity.adClicked) {
            activity.adClicked = true;
        }
    }

    @Override
    public void onClose() {
        // 点击广告并离开页面时，改由 onResume 跳转首页
        if (!activity.adClicked || !activity.paused) {
            // Example: a click sets adClicked and the landing page triggers onPause, so nothing
            // jumps here; onResume jumps instead once adClosed is set below.
            activity.jumpToMain();
        }
        activity.adClosed = true;
    }

    @Override
    public void onShow() {
        // 开屏广告展示
        SpUtils.put(activity.getApplicationContext(), "splash_ad_flag", 0);
    }
}
