/*
 * Shows MainActivity's notice dialog when the popup configuration reply is exactly "1". Any other
 * non-empty reply does nothing, and an empty one is logged as a failure with code -1.
 */
package com.priravio.app;

import android.text.TextUtils;

import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

/**
 * 首页弹窗配置回调
 */
class PopupConfigCallback extends DataCallback {
    final MainActivity activity;
    PopupConfigCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, Exception e) {
        AppUtils.log("获取首页弹窗失败code:" + code + ",msg:" + (e != null?e.getMessage():""));
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        if (!TextUtils.isEmpty(data)){
            if (data.equals("1"))  {
                activity.showNoticeDialog();
            }
        }else{
            onFailure(-1, null);
        }
    }
}
