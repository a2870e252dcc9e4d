/*
 * Drives the get-code button of LoginActivity during an SMS countdown: it resets the button at the
 * start and shows the remaining seconds on each tick.
 */
package com.priravio.app.ui;

import android.text.TextUtils;

import com.priravio.app.core.callback.Listener;

class SmsCountdownObservable extends Listener<Long> {
    final LoginActivity activity;

    SmsCountdownObservable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // At the start the button is enabled only when the phone text has exactly 11 characters;
        // 10 or 12 characters leave it disabled with the default label.
        boolean enable = TextUtils.isEmpty(activity.phone.getText()) == false && activity.phone.getText().length() == 11;
        activity.setSendSmsButton(enable, activity.getString(R.string.user_login_sms_get));
    }

    @Override
    public void onNext(Long aLong) {
        // Each tick disables the button and shows the remaining count; 30, for example, gives
        // "30秒后重试".
        activity.setSendSmsButton(false, aLong + "秒后重试");
    }

    @Override
    public void onFinish() {

    }

};
