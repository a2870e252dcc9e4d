/*
 * Looks up a cname and then always continues to activity.requestLogin with the stored mobile, mode
 * and secret; only the cname argument differs between outcomes.
 */
package com.priravio.app.ui;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.callback.api.DataCallback;

class LoginCnameCallback extends DataCallback {

    final LoginActivity activity;
    final String mobile;
    final int mode;
    final String secret;

    LoginCnameCallback(LoginActivity activity, String mobile, int mode, String secret) {
        this.activity = activity;
        this.mobile = mobile;
        this.mode  = mode;
        this.secret = secret;
    }
    @Override
    public void onFailure(int i, Exception e) {
        // On failure the literal "none" is sent as the cname, so login still proceeds.
        activity.requestLogin(mobile, mode, "none", secret);
    }
    @Override
    public void onRaw(String raw) {
        // An empty or null reply gives an empty cname; a non-empty reply must parse as a JSON
        // object.
        String cname = "";
        if (!TextUtils.isEmpty(raw)) {
            cname = JSON.parseObject(raw).getString("cname");
        }
        activity.requestLogin(mobile, mode, cname, secret);
    }
}
