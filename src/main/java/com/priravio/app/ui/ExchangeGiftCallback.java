/*
 * Turns the gift list reply into the exchange screen's gift adapter data, treating an empty or
 * missing list the same as a failed request.
 */
package com.priravio.app.ui;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.user.GiftBean;
import com.priravio.app.core.callback.api.DataCallback;

import java.util.List;

class ExchangeGiftCallback extends DataCallback {
    final ExchangeActivity activity;

    ExchangeGiftCallback(ExchangeActivity exchangeActivity) {
        this.activity = exchangeActivity;
    }

    @Override
    public void onFailure(int i, Exception exception) {
        // The adapter is cleared only when nothing has loaded yet, so a failed refresh keeps gifts
        // already shown.
        if (this.activity.giftList == null || this.activity.giftList.size() <= 0) {
            this.activity.giftAdapter.setNewData(null);
        }
    }

    @Override
    public void onData(String str) {
        List list = JSON.parseArray(str, GiftBean.class);
        if (list == null || list.size() <= 0) {
            onFailure(-1, null);
            return;
        }
        this.activity.giftList = list;
        this.activity.giftAdapter.setNewData(this.activity.giftList);
    }
}
