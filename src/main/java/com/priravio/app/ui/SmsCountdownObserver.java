/*
 * Drives SettingChangeActivity's SMS button from a countdown: onStart sets its state to true with
 * the request label. Each tick sets the state to false with a label that begins with the tick
 * value, so a tick of 30 begins with "30".
 */
package com.priravio.app.ui;

import com.priravio.app.core.callback.Listener;

class SmsCountdownObserver extends Listener<Long> {
    final SettingChangeActivity activity;

    SmsCountdownObserver(SettingChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        this.activity.setSmsButtonState(true, "获取验证码");
    }

    @Override
    public void onNext(Long aLong) {
        this.activity.setSmsButtonState(false, aLong + "秒后重试");
    }

    @Override
    public void onFinish() {
    }
}
