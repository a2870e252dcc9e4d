/*
 * Puts a received SMS code into the login screen's code field five seconds after it arrives and
 * shows a toast; failures are ignored.
 */
package com.priravio.app.ui;

import android.os.Handler;
import android.text.TextUtils;

import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

class LoginSmsCallback extends DataCallback {

    final LoginActivity activity;

    LoginSmsCallback(LoginActivity a) {
        activity = a;
    }
    @Override
    public void onFailure(int i, Exception error) {
    }
    @Override
    public void onData(final String message) {
        // new Handler() uses the calling thread's Looper, so onData must run on a thread that has
        // one, such as the main thread, for the delayed write to happen.
        new Handler().postDelayed(() -> {
            if (!TextUtils.isEmpty(message)) {
                AppUtils.showToast("验证码已接收");
                activity.smscode.setText(message);
            }
        }, 5000);
    }
}
