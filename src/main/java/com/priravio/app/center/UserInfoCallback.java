/*
 * Applies MyFragment's user-info result. Data marks the fragment logged in, redraws the user views
 * and saves a UserBean built from the response. Failure marks it logged out, redraws the views and
 * clears stored users.
 */
package com.priravio.app.center;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.callback.api.DataCallback;

class UserInfoCallback extends DataCallback {
    final MyFragment fragment;

    UserInfoCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, Exception error) {
        // Exceptions here are swallowed, so the failure path cannot crash the caller.
        try {
            fragment.loggedIn = false;
            fragment.updateUserViews();
            if (fragment.user != null) {
                fragment.userStore.deleteAll();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onData(String data) {
        // The lock is held on this callback instance, so concurrent onData calls on it run one
        // after another.
        synchronized (this) {
            // An empty body, or one that parses to null, returns before loggedIn changes.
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

            fragment.updateUserViews();
            if (fragment.userStore != null) fragment.userStore.save(user);
        }
    }
}
