/*
 * Reacts to CSJ splash ad events for SplashActivity. Closing the ad or a render failure both go on
 * to MainActivity, and starting a download changes which ad channel the next launch uses.
 */
package com.priravio.app;

import com.priravio.app.core.adv.csj.CsjSplashAdCallback;
import com.priravio.app.core.util.SpUtils;

class SplashCsjAdListener extends CsjSplashAdCallback {
    final SplashActivity activity;
    SplashCsjAdListener(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSelected() {
        super.onSelected();
    }

    @Override
    public void onDownloadStart() {
        // Stores adFlag + 1 under splash_ad_flag: with adFlag 0 this writes 1, so checkAdFlag
        // loads the Tencent ad on the next launch.
        super.onDownloadStart();
        // 下次启动切换开屏广告渠道
        SpUtils.put(activity.getApplicationContext(), "splash_ad_flag", activity.adFlag+1);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.jumpToMain();
    }

    @Override
    public void onClick() {
        super.onClick();
    }

    @Override
    public void onRenderFail() {
        super.onRenderFail();
        activity.jumpToMain();
    }
}
