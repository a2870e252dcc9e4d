/*
 * ConvertCallback for opening an item's converted link. On failure it only ends the activity's
 * loading state. On success it opens the coupon short URL and reports the conversion to
 * AnalyticsEvents with the item id, unless the link starts with the fixed prefix checked below.
 */
package com.priravio.app.ui;

import com.priravio.app.core.bean.convert.ConvertBean;
import com.priravio.app.core.callback.api.ConvertCallback;
import com.priravio.app.core.report.AnalyticsEvents;

class VideoDetailLinkCallback extends ConvertCallback {
    final VideoDetailActivity activity;
    final String itemId;

    VideoDetailLinkCallback(VideoDetailActivity activity, String itemId) {
        this.activity = activity;
        this.itemId = itemId;
    }

    @Override
    public void onFailure(int code, Exception e) {
        activity.onLoadFinished();
    }

    @Override
    public void onConvert(ConvertBean convertBean) {
        String tbkPwd = convertBean.getTbk_pwd();
        String shareLink = convertBean.getCoupon_short_url();
        String link = convertBean.getCoupon_click_url();

        // The short URL is opened before the analytics check, so reporting never delays or blocks
        // opening the link.
        activity.openLink(shareLink);

        // Links starting with this prefix are opened but not reported.
        if (!shareLink.startsWith("https://s.click.taobao.com")) {
            //通知转链请求
            AnalyticsEvents.reportConvert(activity.getApplicationContext(),
                    itemId,
                    shareLink
            );
        }
    }
}
