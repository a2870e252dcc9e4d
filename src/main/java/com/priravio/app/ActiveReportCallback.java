/*
 * On a successful reply, builds an activation record from the channel id, IMEI, today's date as
 * yyyy-MM-dd, version code and a token, and saves it through the ActiveRepository. The reply text
 * itself is ignored.
 */
package com.priravio.app;

import com.priravio.app.core.bean.ActiveBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.db.ActiveRepository;
import com.priravio.app.core.util.AppUtils;

class ActiveReportCallback extends DataCallback {
    final MainActivity activity;
    final ActiveRepository reporter;
    ActiveReportCallback(MainActivity activity, ActiveRepository reporter){
        this.activity = activity;
        this.reporter = reporter;
    }

    @Override
    public void onData(String data) {
        // Any exception while collecting the fields or saving is printed, and the record is
        // dropped.
        try {
            ActiveBean activeBean = new ActiveBean();
            activeBean.setCid(AppUtils.getChannelId());
            activeBean.setImei(AppUtils.getImei(activity));
            activeBean.setDate(AppUtils.getCurrentDate("yyyy-MM-dd"));
            activeBean.setVscode(AppUtils.getVersionCode());
            activeBean.setToken("");
            reporter.save(activeBean);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
