/*
 * Splash-ad events relayed by CsjSplashAdManager (through SplashInteractionCallback and
 * SplashDownloadCallback). Every hook is a no-op, so subclasses override only the events they need.
 * A skip and the end of the countdown both end the ad, so they reach onAdClosed; a click reaches
 * onClick.
 */
package com.priravio.app.core.adv.csj;

public abstract class CsjSplashAdCallback {

    public void onAdClicked() {
        onClick();
    }

    public void onAdShow() {
        // 广告展示
    }

    public void onAdSkip() {
        onAdClosed();
    }

    public void onAdTimeOver() {
        onAdClosed();
    }

    public void onClick() {
        // 广告被点击
    }

    public void onAdClosed() {
        // 广告结束(跳过或倒计时结束)
    }

    public void onSelected() {
        // 广告被关闭(不感兴趣)
    }

    public void onDownloadStart() {
        // 开始下载
    }

    public void onRenderFail() {
        // 渲染失败
    }
}
