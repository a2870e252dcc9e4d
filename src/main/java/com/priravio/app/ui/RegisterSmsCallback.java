/*
 * Handles the SMS code request on the register screen: failure shows a toast, and success waits
 * five seconds, then fills the code field with the returned string if it is not empty.
 */
package com.priravio.app.ui;

import android.os.Handler;
import android.text.TextUtils;

import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

class RegisterSmsCallback extends DataCallback {
    final RegisterActivity activity;

    RegisterSmsCallback(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void onFailure(int i, Exception exception) {
        AppUtils.showToast("请输入正确手机号");
    }

    @Override
    public void onData(final String str) {
        // new Handler() binds to the calling thread's looper, so the delayed fill runs on that
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(str)) {
                    AppUtils.showToast("验证码已接收");
                    RegisterSmsCallback.this.activity.smscode.setText(str);
                }
            }
        }, 5000);
    }
}
