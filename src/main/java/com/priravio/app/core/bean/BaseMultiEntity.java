/*
 * Contract for items in BaseMultiAdapter: a row type, an optional express ad and a grid span size.
 */
package com.priravio.app.core.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 处理一下公用项
 */
public interface BaseMultiEntity extends MultiItemEntity {
    int BASE_BEAN = 0;
    int BASE_ADV_MSG = BASE_BEAN + 1;

    TTNativeExpressAd getExpressAd();
    int getSpanSize();
}
