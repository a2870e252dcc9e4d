/*
 * Receives the bottom button configuration requested at splash time and parses the JSON into a
 * BottomButtonBean. It stores the result on SplashActivity.bottomButton, where jumpToMain later
 * forwards it to MainActivity.
 */
package com.priravio.app;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.BottomButtonBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

/**
 * 底部按钮配置回调
 */
class BottomButtonConfigCallback extends DataCallback{
    final SplashActivity activity;
    BottomButtonConfigCallback(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, Exception e) {
        AppUtils.log("获取按钮配置失败:" + (e == null ? "" : e.getMessage()));
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        // An empty or null reply is treated as a failure with code -1, which only logs; a null
        // exception logs an empty message.
        if (!TextUtils.isEmpty(data)){
            AppUtils.log("onSuccess:" + data);
            activity.bottomButton = JSON.parseObject(data, BottomButtonBean.class);
        }else {
            onFailure(-1, null);
        }
    }
}
