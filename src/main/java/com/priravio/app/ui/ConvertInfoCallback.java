/*
 * Stores the coupon links returned by a conversion request for the item shown in DetailActivity.
 * On success it copies the short link, click link and token onto the activity's ware, saves them
 * through collectStore, and may report the conversion. It then hides the loading indicator and
 * opens the coupon dialog for that ware. On failure it only hides the loading indicator and shows
 * a toast.
 */
package com.priravio.app.ui;

import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.bean.convert.ConvertBean;
import com.priravio.app.core.callback.api.ConvertCallback;
import com.priravio.app.core.util.AppUtils;

class ConvertInfoCallback extends ConvertCallback {
    final DetailActivity activity;
    final String sid;

    ConvertInfoCallback(DetailActivity activity, String sid) {
        this.activity = activity;
        this.sid = sid;
    }

    @Override
    public void onFailure(int errcode, Exception error) {
        this.activity.dismissLoading();
        AppUtils.showToast("获取图文信息失败");
    }

    @Override
    public void onConvert(ConvertBean bean) {
        String coupon_short_url = bean.getCoupon_short_url();
        String coupon_click_url = bean.getCoupon_click_url();
        String tbk_pwd = bean.getTbk_pwd();
        this.activity.ware.setCrslink(coupon_short_url);
        this.activity.ware.setCrllink(coupon_click_url);
        this.activity.ware.setCrtoken(tbk_pwd);
        // The store is keyed by the ware's own sid, not by the sid field; that field is used only
        // for the analytics report.
        this.activity.collectStore.updateCredentials(this.activity.ware.getSid(), coupon_short_url, coupon_click_url, tbk_pwd);
        // Only links that are not Taobao click links are reported
        if (!coupon_short_url.startsWith("https://s.click.taobao.com")) {
            AnalyticsEvents.reportConvert(this.activity.getApplicationContext(), this.sid, coupon_short_url);
        }
        // Loading is dismissed before the dialog opens, so the indicator never covers the coupon
        // dialog.
        this.activity.dismissLoading();
        this.activity.showCouponDialog(this.activity.ware);
    }
}
