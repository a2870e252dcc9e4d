/*
 * Handles a link-conversion response for DetailActivity. It stores the returned short and full
 * URLs on the current ware and saves them through collectStore under the ware's sid. It then hides
 * the loading indicator and shows the command dialog. On failure it only hides the loading
 * indicator and shows a toast.
 */
package com.priravio.app.ui;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.convert.ConvertPddBean;
import com.priravio.app.core.callback.api.ConvertCallback;
import com.priravio.app.core.util.AppUtils;

class DetailConvertCallback2 extends ConvertCallback {
    final DetailActivity activity;

    DetailConvertCallback2(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errCode, Exception e) {
        activity.dismissLoading();
        AppUtils.showToast("获取图文信息失败");
    }

    @Override
    public void onRawData(String raw) {
        ConvertPddBean pddBean = JSON.parseObject(raw, ConvertPddBean.class);
        String shortUrl = pddBean.getShortUrl();
        String url = pddBean.getUrl();
        activity.ware.setCrslink(shortUrl);
        activity.ware.setCrllink(url);
        // The ware's mtype is set to 2 together with the converted links, before the links are
        // saved.
        activity.ware.setMtype(2);
        activity.collectStore.updateCredentials(activity.ware.getSid(), shortUrl, url, "");
        // Loading is dismissed before the dialog opens, so the two are never shown at once.
        activity.dismissLoading();
        //展示
        activity.showCouponDialog(activity.ware);
    }
};
