/*
 * Shows a reward video from a second ad SDK and returns whether the user earned the reward as an
 * activity result. onCreate creates the RewardVideoAD with this activity as listener and starts
 * loading. onADLoad shows the ad once, and close or error ends the activity through
 * finishWithResult. The rewarded flag is set by the SDK's reward callback or by the first click.
 */
package com.priravio.app.core.adv.tencent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.util.SpUtils;

public class NVideoActivity extends RxAppCompatActivity implements RewardVideoADListener {

    private RewardVideoAD rewardVideoAd; //GDT的激励广告
    /**
     * Ensures a click grants the reward and is reported only once per activity.
     */
    private boolean clicked = false;
    private boolean rewarded = false;

    /**
     * Returns the launching intent with state (1 when rewarded, -1 otherwise) and req, under
     * result code 4002.
     */
    private void finishWithResult() {
        Intent intent = getIntent();
        intent.putExtra("state", rewarded ? 1 : -1);
        intent.putExtra("req", 4001);
        setResult(4002, intent);
        NVideoActivity.this.finish();
    }

    @Override
    public void onADClick() {
        if (!clicked) {
            clicked = true;
            rewarded = true;
            AnalyticsEvents.reportAdShow(NVideoActivity.this, 12, 1);
        }
    }

    @Override
    public void onADClose() {
        finishWithResult();
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onADLoad() {
        // The hasShown check keeps a repeated load notification from showing the same ad twice.
        if (rewardVideoAd != null && !rewardVideoAd.hasShown()) {
            rewardVideoAd.showAD();
        }
    }

    @Override
    public void onADShow() {
        AnalyticsEvents.reportAdShow(NVideoActivity.this, 12, 0);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rewardVideoAd = new RewardVideoAD(
                NVideoActivity.this,
                "",
                "",
                NVideoActivity.this);
        rewardVideoAd.loadAD();
        // Resets the preference counter to 0 rather than incrementing it.
        SpUtils.put(NVideoActivity.this, "insp_video_flag", Integer.valueOf(0));
    }

    @Override
    public void onError(AdError error) {
        finishWithResult();
    }

    @Override
    public void onReward() {
        rewarded = true;
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onVideoComplete() {

    }
}
