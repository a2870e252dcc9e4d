package com.priravio.app.ui;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.callback.api.DataCallback;

class RegisterCallback extends DataCallback {
    final RegisterActivity activity;
    final String value1;
    final String value2;
    final String value3;

    RegisterCallback(RegisterActivity activity, String value1, String value2, String value3) {
        this.activity = activity;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

    @Override
    public void onFailure(int code, Exception e) {
        activity.submitRegister(value1, value2, value3, "none");
    }

    @Override
    public void onRaw(String raw) {
        String cname = "";
        if (!TextUtils.isEmpty(raw)) {
            JSONObject jsonObject = JSON.parseObject(raw);
            cname = jsonObject.getString("cname");
        }
        activity.submitRegister(value1, value2, value3, cname);
    }
}
