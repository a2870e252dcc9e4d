/*
 * Calls LoginActivity's onBackPressed whether the saved-user stream completes or fails, so both
 * outcomes take the same path.
 */
package com.priravio.app.ui;

import com.priravio.app.core.callback.SimpleListener;
import com.priravio.app.core.bean.user.UserBean;

class LoginSubscriber extends SimpleListener<UserBean> {
    final LoginActivity activity;

    LoginSubscriber(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        this.activity.onBackPressed();
    }

    @Override
    public void onError(Throwable e) {
        this.activity.onBackPressed();
    }

}
