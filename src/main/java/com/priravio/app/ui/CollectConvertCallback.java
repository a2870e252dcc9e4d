/*
 * Receives the result of a link conversion started from CollectActivity for one ware. On success
 * it stores the coupon short URL, click URL and token under itemId through the activity's
 * collectManager. It then puts them on a bean from WareBean.parse(ware) and opens the share dialog
 * with it. On failure it shows a message. Both paths hide the activity's loading indicator.
 */
package com.priravio.app.ui;

import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.bean.convert.ConvertBean;
import com.priravio.app.core.callback.api.ConvertCallback;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.util.AppUtils;

class CollectConvertCallback extends ConvertCallback {

        final CollectActivity activity;
        final String itemId;
        final WareBean ware;

        CollectConvertCallback(CollectActivity activity, String itemId, WareBean ware) {
            this.activity = activity;
            this.itemId = itemId;
            this.ware = ware;
        }

        @Override
        public void onFailure(final int code, final Exception exception) {
            activity.hideLoading();
            // The message means "failed to get image and text info".
            AppUtils.showMessage("获取图文信息失败");
        }

        @Override
        public void onConvert(ConvertBean bean) {
            String crslink = bean.getCoupon_short_url();
            String crllink = bean.getCoupon_click_url();
            String crtoken = bean.getTbk_pwd();
            activity.collectManager.updateCredentials(itemId, crslink, crllink, crtoken);
            // A convert event is reported only when the short URL lacks the given prefix.
            if (!crslink.startsWith("https://s.click.taobao.com")) {
                AnalyticsEvents.reportConvert(activity.getApplicationContext(), itemId, crslink);
            }
            WareBean now = WareBean.parse(ware);
            now.setCrslink(crslink);
            now.setCrllink(crllink);
            now.setCrtoken(crtoken);
            // Loading is hidden only after the dialog has been asked to show.
            activity.showShareDialog(now);
            activity.hideLoading();
        }
    }
