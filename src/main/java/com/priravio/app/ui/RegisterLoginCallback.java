/*
 * Handles the registration result. On failure it clears loggedIn, hides the loading view and shows
 * a toast, with code -4 getting its own user-exists message. On data it parses a UserBean, stores
 * it on the activity and saves the login. A null parse result goes through onFailure with code -1.
 */
package com.priravio.app.ui;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

class RegisterLoginCallback extends DataCallback {
    final RegisterActivity activity;

    RegisterLoginCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, Exception e) {
        activity.loggedIn = false;
        activity.hideLoading();
        // -4 gets the user-exists message; any other code, including the -1 below, shows the
        // generic failure with that code.
        if (code == -4) {
            AppUtils.showToast("用户已存在,请直接登录");
        } else {
            AppUtils.showToast("注册失败:code=" + code);
        }
    }

    @Override
    public void onData(String json) {
        UserBean userBean = JSON.parseObject(json, UserBean.class);
        if (userBean == null) {
            onFailure(-1, new Exception("user object is null."));
            return;
        }
        activity.loggedIn = true;
        activity.user = userBean;
        // On this success path loggedIn is set before the user is saved; the loading view is not
        // hidden here.
        RegisterActivity.saveLogin(activity, activity.user);
    }
}
