/*
 * Handles the result of a link conversion for the detail screen. On failure it falls back to
 * activity.openShopLink(). On success it copies the three returned values onto activity.ware and
 * opens the short coupon link. It then updates the saved record for goodsId when a collect store
 * exists, and reports analytics events.
 */
package com.priravio.app.ui;

import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.bean.convert.ConvertBean;
import com.priravio.app.core.callback.api.ConvertCallback;

class DetailConvertCallback extends ConvertCallback {

    final DetailActivity activity;
    final String goodsId;

    DetailConvertCallback(DetailActivity a, String id) {
        activity = a;
        goodsId = id;
    }
    @Override
    public void onFailure(int code, Exception e) {
        activity.openShopLink();
    }
    @Override
    public void onConvert(ConvertBean data) {
        String tbk_pwd = data.getTbk_pwd();
        String couponShort = data.getCoupon_short_url();
        String couponClick = data.getCoupon_click_url();
        //更新收藏的淘口令/转链
        activity.ware.setCrtoken(tbk_pwd);
        activity.ware.setCrslink(couponShort);
        activity.ware.setCrllink(couponClick);

        activity.openUrl(couponShort);

        if (activity.collectStore != null) {
            activity.collectStore.updateCredentials(goodsId, couponShort, couponClick, tbk_pwd);
        }

        //转链成功
        AnalyticsEvents.reportConvertTaobao(activity.getApplicationContext(), goodsId, couponShort);
        // reportConvertTaobao fires on every success; the extra reportConvert event is sent only
        // when the short link lacks the fixed prefix tested here.
        if (!couponShort.startsWith("https://s.click.taobao.com")) {
            AnalyticsEvents.reportConvert(activity.getApplicationContext(), goodsId, couponShort);
        }
    }
}
