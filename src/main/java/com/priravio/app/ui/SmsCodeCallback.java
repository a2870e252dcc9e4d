/*
 * Handles the reply to a verification-code request in SettingChangeActivity. A failure makes
 * smsSend clickable again. On success smsEdit gets focus at once, and a delayed task later writes
 * the response text into the field.
 */
package com.priravio.app.ui;

import android.os.Handler;
import android.text.TextUtils;

import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

class SmsCodeCallback extends DataCallback {
    final SettingChangeActivity activity;

    SmsCodeCallback(SettingChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errcode, Exception e) {
        this.activity.smsSend.setClickable(true);
    }

    @Override
    public void onData(String data) {
        this.activity.smsEdit.requestFocus();
        // Fill in the received code after a five second delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // An empty response leaves smsEdit as it is and shows no toast.
                if (!TextUtils.isEmpty(data)) {
                    AppUtils.showToast("验证码已接收");
                    activity.smsEdit.setText(data);
                }
            }
        }, 5000);
    }
}
