/*
 * Shows a full-screen reward video from the ad SDK and hands its outcome back to the caller as an
 * activity result. onCreate builds the ad request and starts loading, with the activity itself as
 * the load listener. Once the ad has loaded, the same activity is attached as interaction and
 * download listener before the video is shown. The rewarded flag is set either by the SDK's reward
 * verification or by the first download progress event. Every exit path (close, load error, video
 * error) goes through finishWithResult, which turns that flag into the result extras.
 */
package com.priravio.app.core.adv.csj;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.SpUtils;

public class CVideoActivity extends RxAppCompatActivity implements
        TTAdNative.RewardVideoAdListener,
        TTRewardVideoAd.RewardAdInteractionListener,
        TTAppDownloadListener {

    /**
     * Guards onDownloadActive so that only the first progress event of this activity grants the
     * reward; later progress calls leave rewarded untouched.
     */
    private boolean downloadStarted = false;
    private boolean rewarded = false;

    /**
     * Reuses the launching intent as the result data, so the caller gets back its own extras plus
     * state (1 when rewarded, -1 otherwise) and req, under result code 4002.
     */
    private void finishWithResult() {
        Intent intent = getIntent();
        intent.putExtra("state", rewarded ? 1 : -1);
        intent.putExtra("req", 4001);
        setResult(4002, intent);
        CVideoActivity.this.finish();
    }

    @Override
    public void onAdClose() {
        finishWithResult();
    }

    @Override
    public void onAdShow() {
        AnalyticsEvents.reportAdShow(CVideoActivity.this, 2, 0);
    }

    @Override
    public void onAdVideoBarClick() {
        AnalyticsEvents.reportAdShow(CVideoActivity.this, 2, 1);
    }

    /**
     * Back is swallowed without calling super, so the user leaves through the ad's own close
     * callback, which reports a result.
     */
    @Override
    public void onBackPressed() {
        // back navigation is disabled while the video plays
    }

    @Override
    protected void onCreate(@Nullable Bundle icicle) {
        super.onCreate(icicle);

        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        ttAdManager.requestPermissionIfNecessary(CVideoActivity.this);
        final TTAdNative adNative = ttAdManager.createAdNative(CVideoActivity.this);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080,1920)
                .setRewardName("积分") // 奖励的名称
                .setRewardAmount(10)  // 奖励的数量
                .setUserID(AppUtils.getUserId(CVideoActivity.this))//用户id
                .setOrientation(1)
                .build();

        adNative.loadRewardVideoAd(adSlot, CVideoActivity.this);
        // Counts each creation in preferences: the stored value is read and written back
        // incremented (for example 3 becomes 4), whether or not the ad later loads.
        SpUtils.put(CVideoActivity.this, "insp_video_flag",
                Integer.valueOf(SpUtils.getInt(CVideoActivity.this,"insp_video_flag")+1));
    }

    @Override
    public void onError(int code, String message) {
        finishWithResult();
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        // Listeners are attached before showRewardVideoAd so that show, reward, download and close
        // events from the playback reach this activity.
        ttRewardVideoAd.setRewardAdInteractionListener(CVideoActivity.this);
        ttRewardVideoAd.setDownloadListener(CVideoActivity.this);
        ttRewardVideoAd.showRewardVideoAd(CVideoActivity.this);
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
        finishWithResult();
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // Assigns rather than ORs, so a false verification arriving after a download start clears
        // the reward again.
        rewarded = rewardVerify;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (!downloadStarted) {
            downloadStarted = true;
            rewarded = true;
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
}
