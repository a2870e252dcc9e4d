/*
 * Parses a conversion reply into ConvertPddBean and picks the first non-empty link from a fixed
 * fallback order. It opens that link through activity.openPddLink with activity.sid, then updates
 * the stored record and reports an analytics event. A failed request, a null parse result and any
 * exception in the success path all end in onFailure. onFailure logs the error and opens the link
 * with an empty URL and no bean.
 */
package com.priravio.app.ui;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.bean.convert.ConvertPddBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

class DetailPddCallback extends DataCallback {

    final DetailActivity activity;

    DetailPddCallback(DetailActivity a) {
        activity = a;
    }

    @Override
    public void onFailure(int code, Exception e) {
        super.onFailure(code, e);
        // e is null when onData reports a null parse result with code -1, so the message falls
        // back to a fixed text.
        AppUtils.log("高佣转链onError:" + code + "/" + (e == null ? "未知错误" : e.getMessage()));
        activity.openPddLink(activity.sid, "", null);
    }

    @Override
    public void onData(String data) {
        super.onRaw(data);
        try {
            ConvertPddBean convertPddBean = JSON.parseObject(data, ConvertPddBean.class);
            if (convertPddBean != null) {
                // Fallback order is url, shortUrl, mobileUrl, mobileShortUrl; e.g. an empty url
                // with a set shortUrl opens shortUrl, and if all four are empty the empty value is
                // still passed on.
                String url = convertPddBean.getUrl();
                if (TextUtils.isEmpty(url)) {
                    url = convertPddBean.getShortUrl();
                }
                if(TextUtils.isEmpty(url)){
                    url = convertPddBean.getMobileUrl();
                }
                if(TextUtils.isEmpty(url)){
                    url = convertPddBean.getMobileShortUrl();
                }
                activity.openPddLink(activity.sid, url, convertPddBean);
                if (activity.collectStore != null) {
                    // Stores shortUrl and url exactly as returned, not the link chosen above, and
                    // passes null in the slot where DetailConvertCallback passes its token.
                    activity.collectStore.updateCredentials(activity.sid, convertPddBean.getShortUrl(), convertPddBean.getUrl(), null);
                }
                AnalyticsEvents.reportConvertPdd(activity.getApplicationContext(), activity.sid, url);
            } else {
                onFailure(-1, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(0, e);
        }
    }

}
