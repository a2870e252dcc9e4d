package com.priravio.app.center;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

class BaseCnameCallback extends com.priravio.app.core.callback.api.DataCallback {
    final MyBaseFragment fragment;
    final String key;
    final String name;

    BaseCnameCallback(MyBaseFragment fragment, String key, String name) {
        this.fragment = fragment;
        this.key = key;
        this.name = name;
    }

    @Override
    public void onFailure(int code, Exception e) {
        fragment.requestJson(key, name, "none");
    }

    @Override
    public void onRaw(String raw) {
        String cname = "";
        if (!TextUtils.isEmpty(raw))
            cname = JSON.parseObject(raw).getString("cname");
        fragment.requestJson(key, name, cname);
    }
}
