/*
 * Applies the user-info response to the fragment. On success it builds a UserBean, marks the
 * fragment logged in, stores the user and refreshes the header. On a server failure it marks the
 * fragment logged out and clears stored users. Header updates wait until the template has loaded.
 */
package com.priravio.app.center;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.callback.api.DataCallback;

import okhttp3.Call;

class BaseUserInfoCallback extends DataCallback {
    final MyBaseFragment fragment;

    BaseUserInfoCallback(MyBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, Exception error) {
        // Any exception during the logout path is swallowed, so this failure callback never
        // crashes.
        try {
            fragment.loggedIn = false;
            if (fragment.templateLoaded) fragment.updateHeaderState();
            if (fragment.user != null) {
                fragment.userManager.deleteAll();
            }
        } catch (Exception e) {
        }
    }

    // 网络出错不退出登录，只有服务端返回失败才退出
    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onData(String data) {
        // Locks this callback instance, so overlapping onData calls on it run one at a time.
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
            // getLong yields null for a missing points field, while getLongValue below yields 0
            // for a missing wpoints or amount.
            user.setPoints(jsonObject.getLong("points"));
            user.setWpoints(jsonObject.getLongValue("wpoints"));
            user.setAmount(jsonObject.getLongValue("amount"));
            fragment.user = user;

            if (fragment.templateLoaded) fragment.updateHeaderState();
            if (fragment.userManager != null) fragment.userManager.save(user);
        }
    }
}
