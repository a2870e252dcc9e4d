/*
 * Handles the response to a request made before registration. It reads "cname" from the raw JSON
 * and then calls RegisterActivity.submitRegister with the stored phone, password and SMS code. On
 * failure it still submits, passing "none", so registration goes ahead either way.
 */
package com.priravio.app.ui;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.callback.api.DataCallback;

class RegisterCallback extends DataCallback {
    final RegisterActivity activity;
    final String phone;
    final String password;
    final String smsCode;

    RegisterCallback(RegisterActivity activity, String phone, String password, String smsCode) {
        this.activity = activity;
        this.phone = phone;
        this.password = password;
        this.smsCode = smsCode;
    }

    @Override
    public void onFailure(int code, Exception e) {
        activity.submitRegister(phone, password, smsCode, "none");
    }

    @Override
    public void onRaw(String raw) {
        // An empty or null raw body submits an empty cname.
        String cname = "";
        if (!TextUtils.isEmpty(raw)) {
            JSONObject jsonObject = JSON.parseObject(raw);
            // Yields null when the JSON has no "cname" key.
            cname = jsonObject.getString("cname");
        }
        activity.submitRegister(phone, password, smsCode, cname);
    }
}
