/*
 * Fetches a cname and then always calls requestUserInfo with the same pid and utoken. It passes
 * "none" after a failure, an empty string for an empty body, or else the body's parsed cname
 * field.
 */
package com.priravio.app.center;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

class BaseCnameCallback extends com.priravio.app.core.callback.api.DataCallback {
    final MyBaseFragment fragment;
    final String pid;
    final String utoken;

    BaseCnameCallback(MyBaseFragment fragment, String pid, String utoken) {
        this.fragment = fragment;
        this.pid = pid;
        this.utoken = utoken;
    }

    @Override
    public void onFailure(int code, Exception e) {
        fragment.requestUserInfo(pid, utoken, "none");
    }

    @Override
    public void onRaw(String raw) {
        String cname = "";
        if (!TextUtils.isEmpty(raw))
            cname = JSON.parseObject(raw).getString("cname");
        fragment.requestUserInfo(pid, utoken, cname);
    }
}
