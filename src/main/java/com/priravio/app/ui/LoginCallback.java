/*
 * Turns a login response into a UserBean on LoginActivity. Parsed data marks the user as logged
 * in, stores the bean and saves it. A failure clears the flag, closes the loading view and shows
 * the exception message as a toast.
 */
package com.priravio.app.ui;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.util.AppUtils;

class LoginCallback extends DataCallback {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, Exception e) {
        this.activity.loggedIn = false;
        this.activity.dismissLoading();
        AppUtils.showToast(e == null ? "" : e.getMessage());
    }

    @Override
    public void onData(String data) {
        UserBean bean = JSON.parseObject(data, UserBean.class);
        // A null parse result goes through onFailure with code -1, so it resets the same state as
        // a network failure.
        if (bean == null) {
            onFailure(-1, new Exception("user object is null."));
            return;
        }
        this.activity.loggedIn = true;
        this.activity.user = bean;
        this.activity.saveUser(this.activity.user);
    }
}
