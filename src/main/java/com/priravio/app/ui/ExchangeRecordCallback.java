/*
 * Loads the exchange record list and resizes the record list view to match: a short box with the
 * empty view when there are no records, or the space left below the header when there are. Each
 * failed parsing step falls back to onFailure, which reuses any records already held.
 */
package com.priravio.app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.bean.user.ExchargeBean;
import com.priravio.app.core.callback.api.DataCallback;

import java.util.List;

class ExchangeRecordCallback extends DataCallback {
    final ExchangeActivity activity;

    ExchangeRecordCallback(ExchangeActivity exchangeActivity) {
        this.activity = exchangeActivity;
    }

    @Override
    public void onFailure(int i, Exception exception) {
        ViewGroup.LayoutParams layoutParams = this.activity.tixianListView.getLayoutParams();
        if (this.activity.exchargeList == null || this.activity.exchargeList.size() <= 0) {
            // No records: the height is three title heights, e.g. 120 px titles give 360.
            layoutParams.height = this.activity.titleHeight * 3;
            this.activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            // Records present: the list fills the rest of the screen, e.g. 1920 − 60 status − 400
            // header − 120 title = 1340.
            layoutParams.height = this.activity.screenHeight - this.activity.statusBarHeight - this.activity.headerHeight - this.activity.titleHeight;
            this.activity.emptyView.setVisibility(View.INVISIBLE);
        }
        this.activity.tixianListView.setLayoutParams(layoutParams);
        // Re-binds the current list, which may be null, so the adapter matches the state chosen
        // above.
        this.activity.tixianAdapter.setNewData(this.activity.exchargeList);
    }

    @Override
    public void onData(String str) {
        if (TextUtils.isEmpty(str)) {
            onFailure(-1, null);
            return;
        }
        JSONObject object = JSON.parseObject(str);
        // The payload must be an object with a "list" key; anything else counts as failure.
        if (object == null || !object.containsKey("list")) {
            onFailure(-1, null);
            return;
        }
        List list = JSON.parseArray(object.getString("list"), ExchargeBean.class);
        if (list == null || list.size() <= 0) {
            onFailure(-1, null);
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.activity.tixianListView.getLayoutParams();
        layoutParams.height = this.activity.screenHeight - this.activity.statusBarHeight - this.activity.headerHeight - this.activity.titleHeight;
        this.activity.tixianListView.setLayoutParams(layoutParams);
        this.activity.exchargeList = list;
        this.activity.tixianAdapter.setNewData(this.activity.exchargeList);
        this.activity.emptyView.setVisibility(View.INVISIBLE);
    }
}
