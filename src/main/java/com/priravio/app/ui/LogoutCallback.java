/*
 * Handles the logout request for SettingActivity. A success toast appears only when the response
 * parses with code 1. The activity logs out locally in every case: after a raw response, after a
 * parse failure, or after a request error.
 */
package com.priravio.app.ui;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.ResultBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

import okhttp3.Call;

class LogoutCallback extends DataCallback {
    final SettingActivity activity;
    LogoutCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRaw(String raw) {
        super.onRaw(raw);
        try {
            ResultBean bean = JSON.parseObject(raw, ResultBean.class);
            if(bean != null && bean.getCode() == 1) {
                AppUtils.showToast("注销成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.logout();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        activity.logout();
    }
}
