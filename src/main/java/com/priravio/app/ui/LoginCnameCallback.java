package com.priravio.app.ui;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.callback.api.DataCallback;

class LoginCnameCallback extends DataCallback {

    final LoginActivity activity;
    final String mobile;
    final int channel;
    final String extra;

    LoginCnameCallback(LoginActivity a, String m, int c, String e) {
        activity = a;
        mobile = m;
        channel  = c;
        extra = e;
    }
    @Override
    public void onFailure(int i, Exception e) {
        activity.requestLogin(mobile, channel, "none", extra);
    }
    @Override
    public void onRaw(String raw) {
        String cname = "";
        if (!TextUtils.isEmpty(raw)) {
            cname = JSON.parseObject(raw).getString("cname");
        }
        activity.requestLogin(mobile, channel, cname, extra);
    }
}
