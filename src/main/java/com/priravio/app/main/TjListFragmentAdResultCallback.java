/*
 * Load callback that renders the first returned native express ad through the AdLoader singleton
 * and sends its events to the fragment's adListener. A failed load does nothing.
 */
package com.priravio.app.main;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.priravio.app.core.adv.csj.AdLoader;
import com.priravio.app.core.adv.csj.CsjNativeAdCallback;

import java.util.List;

/**
 * 详情弹窗广告加载：渲染第一条广告，事件交给 TjListFragment.adListener
 */
class TjListFragmentAdResultCallback extends CsjNativeAdCallback {
    final TjListFragment fragment;

    TjListFragmentAdResultCallback(TjListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    protected void onLoadSuccess(List<TTNativeExpressAd> ads) {
        // Only the first ad is used, and the fragment's activity serves as the context for
        // AdLoader.
        AdLoader.getInstance(fragment.getActivity()).showExpressAd(ads.get(0), fragment.adListener);
    }
}
