/*
 * Handles the response to a settings change made in SettingChangeActivity. On success it sets
 * stateChanged to true and leaves the screen via onBackPressed; for type 1 it also stores newValue
 * as pid's wechat through userRepository. On failure it shows a toast and sets stateChanged to
 * false.
 */
package com.priravio.app.ui;

import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

class SettingChangeCallback extends DataCallback {
    final SettingChangeActivity activity;

    SettingChangeCallback(SettingChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errcode, Exception e) {
        AppUtils.showToast("修改失败");
        this.activity.stateChanged = false;
    }

    @Override
    public void onData(String data) {
        if (this.activity.type == 1) {
            this.activity.userRepository.updateWechat(this.activity.pid, this.activity.newValue, null);
        }
        // stateChanged is set before onBackPressed, so anything that reads it while the screen
        // closes already sees the success.
        this.activity.stateChanged = true;
        this.activity.onBackPressed();
    }
}
