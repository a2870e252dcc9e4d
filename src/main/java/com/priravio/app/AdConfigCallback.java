/*
 * Stores the main-screen ad switch from the server reply. The exact replies "0" and "1" store 0
 * and 1, and a failure, an empty reply or any other text stores 0 through onFailure.
 */
package com.priravio.app;

import android.text.TextUtils;

import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

/**
 * 从网络获取广告相关配置
 */
class AdConfigCallback extends DataCallback{

    final MainActivity activity;
    AdConfigCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, Exception e) {
        AppUtils.setMainAdSwitch(activity.getApplicationContext(), 0);
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        if (!TextUtils.isEmpty(data)){
            if (data.equals("0")) {
                AppUtils.setMainAdSwitch(activity.getApplicationContext(), 0);
                return;
            }else if (data.equals("1")) {
                AppUtils.setMainAdSwitch(activity.getApplicationContext(), 1);
                return;
            }
        }
            // Reached only when no recognised reply returned above.
            onFailure(-1, null);
    }
}
