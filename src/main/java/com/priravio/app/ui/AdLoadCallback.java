/*
 * Handles the result of a native express-ad load for SearchListFragment. AdLoader is fetched from
 * the fragment's current activity on each success, so this callback keeps no ad state of its own.
 * A failed load does nothing.
 */
package com.priravio.app.ui;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.priravio.app.core.adv.csj.AdLoader;
import com.priravio.app.core.adv.csj.CsjNativeAdCallback;

import java.util.List;

/**
 * 商品弹窗广告加载：渲染第一条广告，事件交给 SearchListFragment.adListener
 */
class AdLoadCallback extends CsjNativeAdCallback {
    final SearchListFragment fragment;

    AdLoadCallback(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    protected void onLoadSuccess(List<TTNativeExpressAd> ads) {
        // Any ads after the first in the list are left unshown.
        AdLoader.getInstance(fragment.getActivity()).showExpressAd(ads.get(0), fragment.adListener);
    }
}
