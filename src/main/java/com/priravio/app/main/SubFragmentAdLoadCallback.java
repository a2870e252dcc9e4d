package com.priravio.app.main;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.priravio.app.core.adv.csj.AdLoader;
import com.priravio.app.core.adv.csj.CsjNativeAdCallback;

import java.util.List;

/**
 * 商品弹窗广告加载完成后渲染第一条，事件交给 adListener
 */
class SubFragmentAdLoadCallback extends CsjNativeAdCallback {
    final SubFragment fragment;

    SubFragmentAdLoadCallback(SubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    protected void onLoadSuccess(List<TTNativeExpressAd> ads) {
        AdLoader.getInstance(fragment.getActivity()).showExpressAd(ads.get(0), fragment.adListener);
    }
}
