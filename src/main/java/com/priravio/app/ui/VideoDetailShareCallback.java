/*
 * ConvertCallback used to prepare sharing. On success it builds a WareBean from the activity's
 * goodsData and fills in the converted short link, long link and token. These are the crslink,
 * crllink and crtoken fields that ShareMenuClickListener copies. It then reports the conversion,
 * dismisses the progress view and shows the ware dialog. On failure it dismisses the progress view
 * and shows a toast.
 */
package com.priravio.app.ui;

import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.bean.convert.ConvertBean;
import com.priravio.app.core.callback.api.ConvertCallback;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.GoodsConverter;

class VideoDetailShareCallback extends ConvertCallback {
    final VideoDetailActivity activity;
    final String itemId;

    VideoDetailShareCallback(VideoDetailActivity activity, String itemId) {
        this.activity = activity;
        this.itemId = itemId;
    }

    @Override
    public void onFailure(int code, Exception e) {
        activity.dismissProgress();
        AppUtils.showToast("获取图文信息失败");
    }

    @Override
    public void onConvert(ConvertBean convertBean) {
        String shareLink = convertBean.getCoupon_short_url();
        String link = convertBean.getCoupon_click_url();
        String tpwd = convertBean.getTbk_pwd();
        // goodsData must be set on the activity before this callback fires.
        WareBean wareBean = GoodsConverter.goodsDataToWareBean(activity.goodsData);
        wareBean.setCrslink(shareLink);
        wareBean.setCrllink(link);
        wareBean.setCrtoken(tpwd);

        //通知转链请求
        if (!shareLink.startsWith("https://s.click.taobao.com")) {
            AnalyticsEvents.reportConvert(activity.getApplicationContext(),
                    itemId, shareLink);
        }

        // The progress view is dismissed before the dialog is shown, on both success and failure.
        activity.dismissProgress();
        activity.showWareDialog(wareBean);
    }
}
