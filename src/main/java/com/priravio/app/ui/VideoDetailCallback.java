/*
 * Loads the goods detail for the video screen and, once it is parsed, builds the chat script and
 * starts the first timed chat message.
 */
package com.priravio.app.ui;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.tk.HdkGoodsDetailBean;
import com.priravio.app.core.callback.api.DataCallback;

class VideoDetailCallback extends DataCallback {
    final VideoDetailActivity activity;

    VideoDetailCallback(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void onFailure(int i, Exception exception) {
        super.onFailure(i, exception);
    }

    @Override
    public void onData(String str) {
        super.onData(str);
        // An empty reply goes to onFailure with code 0.
        if (TextUtils.isEmpty(str)) {
            onFailure(0, null);
            return;
        }
        // The reply is a JSON array, and only its first element is read as the detail.
        this.activity.goodsDetail = JSON.parseObject(JSON.parseArray(str).getString(0), HdkGoodsDetailBean.class);
        if (this.activity.goodsDetail != null) {
            this.activity.fillChatList(this.activity.goodsDetail);
            this.activity.scheduleNextChat();
        }
    }
}
