/*
 * Applies the server's splash ad switch. The exact reply "0" stores 0 and goes to the main screen
 * after three seconds with no ad, while "1" stores 1 and loads an ad through checkAdFlag.
 * Failures, empty replies and any other text take the onFailure path, which behaves exactly like
 * "1".
 */
package com.priravio.app;

import android.text.TextUtils;

import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

class AdSwitchCallback extends DataCallback{

    final SplashActivity activity;
    AdSwitchCallback(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, Exception e) {
        AppUtils.setSplashAdSwitch(activity.getApplicationContext(), 1);
        activity.checkAdFlag();
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        if (!TextUtils.isEmpty(data)){
            AppUtils.log("广告开关状态："+data);
            if (data.equals("0")) {
                //关闭广告
                AppUtils.setSplashAdSwitch(activity.getApplicationContext(), 0);
                activity.jumpToMainDelayed(3000L);
                // Returning here keeps the trailing onFailure call from also loading an ad.
                return;
            }else if (data.equals("1")) {
                //展示广告
                AppUtils.setSplashAdSwitch(activity.getApplicationContext(), 1);
                activity.checkAdFlag();
                return;
            }
        }
        onFailure(-1, null);
    }
}
