/*
 * Listener on a UserBean stream: completion and error both call RegisterActivity.onBackPressed, so
 * the register screen is left in either case.
 */
package com.priravio.app.ui;

import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.callback.SimpleListener;

class RegisterSubscriber extends SimpleListener<UserBean> {
    final RegisterActivity activity;

    RegisterSubscriber(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.onBackPressed();
    }

    @Override
    public void onError(Throwable e) {
        activity.onBackPressed();
    }
}
