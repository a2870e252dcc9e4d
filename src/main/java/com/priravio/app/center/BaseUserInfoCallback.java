package com.priravio.app.center;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.callback.api.DataCallback;

class BaseUserInfoCallback extends DataCallback {
    final MyBaseFragment fragment;

    BaseUserInfoCallback(MyBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, Exception error) {
        try {
            fragment.loggedIn = false;
            if (fragment.templateLoaded) fragment.updateHeaderState();
            if (fragment.user != null) {
                fragment.userManager.clearUser();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onData(String data) {
        synchronized (this) {
            if (TextUtils.isEmpty(data)) return;
            JSONObject jsonObject = JSON.parseObject(data);
            if (jsonObject == null) return;
            fragment.loggedIn = true;
            UserBean user = new UserBean();
            user.setPid(jsonObject.getString("pid"));
            user.setUtoken(jsonObject.getString("utoken"));
            user.setPhone(jsonObject.getString("phone"));
            user.setWechat(jsonObject.getString("wechat"));
            user.setZwechat(jsonObject.getString("zwechat"));
            user.setPoints(jsonObject.getLong("points"));

            if (fragment.templateLoaded) fragment.updateHeaderState();
            if (fragment.userManager != null) fragment.userManager.saveUser(user);
        }
    }
}
