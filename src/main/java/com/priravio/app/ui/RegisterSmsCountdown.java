/*
 * Drives the send-code button during the SMS resend countdown: each tick disables the button and
 * shows the seconds left, e.g. 42 followed by the retry suffix.
 */
package com.priravio.app.ui;

import android.text.TextUtils;

import com.priravio.app.core.callback.Listener;

class RegisterSmsCountdown extends Listener<Long> {
    final RegisterActivity activity;

    RegisterSmsCountdown(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void onStart() {
        // The default label returns, and the button is enabled only when the phone field holds
        // exactly 11 characters.
        RegisterActivity.setSendSmsButton(this.activity, !TextUtils.isEmpty(this.activity.phone.getText()) && this.activity.phone.getText().length() == 11, this.activity.getString(R.string.user_login_sms_get));
    }

    @Override
    public void onNext(Long l) {
        RegisterActivity.setSendSmsButton(this.activity, false, l + "秒后重试");
    }

    @Override
    public void onFinish() {
    }
}
