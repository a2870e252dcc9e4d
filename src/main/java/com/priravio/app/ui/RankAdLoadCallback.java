/*
 * Shows the express ad loaded for DtkRankListActivity. AdLoader is fetched with the activity as
 * its context and given the first ad and the activity's adListener. A failed load is ignored.
 */
package com.priravio.app.ui;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.priravio.app.core.adv.csj.AdLoader;
import com.priravio.app.core.adv.csj.CsjNativeAdCallback;

import java.util.List;

/**
 * 详情弹窗广告加载：渲染第一条广告，事件交给 DtkRankListActivity.adListener
 */
class RankAdLoadCallback extends CsjNativeAdCallback {
    final DtkRankListActivity activity;

    RankAdLoadCallback(DtkRankListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    protected void onLoadSuccess(List<TTNativeExpressAd> ads) {
        // Ads after the first in the list stay unshown.
        AdLoader.getInstance(activity).showExpressAd(ads.get(0), activity.adListener);
    }
}
