package com.priravio.app.center;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.callback.api.DataCallback;

class CnameCallback extends DataCallback {
    final MyFragment fragment;
    final String key;
    final String name;

    CnameCallback(MyFragment fragment, String key, String name) {
        this.fragment = fragment;
        this.key = key;
        this.name = name;
    }

    @Override
    public void onFailure(int code, Exception e) {
        fragment.requestUserInfo(key, name, "none");
    }

    @Override
    public void onRaw(String raw) {
        String cname = "";
        if (!TextUtils.isEmpty(raw)){
            cname = JSON.parseObject(raw).getString("cname");
        }
        fragment.requestUserInfo(key, name, cname);
    }
}
