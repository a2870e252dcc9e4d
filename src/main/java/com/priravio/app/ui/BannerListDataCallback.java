/*
 * Handles shop-list responses for BannerListActivity. A non-empty JSON array replaces the
 * activity's list and the adapter data. Failures, and responses that leave no list, show the empty
 * state.
 */
package com.priravio.app.ui;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.bean.WareBean;

import java.util.List;

class BannerListDataCallback extends DataCallback {
    final BannerListActivity activity;

    BannerListDataCallback(BannerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeout() {
        activity.showEmpty(1, 11, "");
    }

    @Override
    public void onFailure(int status, Exception e) {
        activity.showEmpty(0, 11, "");
        activity.finishRefresh();
    }

    @Override
    public void onData(String data) {
        if (!TextUtils.isEmpty(data)) {
            List<WareBean> list = JSON.parseArray(data, WareBean.class);
            if (list != null && list.size() > 0) {
                activity.wares = list;
                activity.adapter.setNewData(activity.wares);
                // Five or more items attach the footer; one to four items remove any footer.
                if (activity.wares.size() > 4) {
                    activity.adapter.setFooterView(activity.footerView);
                } else {
                    activity.adapter.removeAllFooterView();
                }
            }
        }
        // An empty or unparsable response keeps an earlier non-empty list on screen; the empty
        // state appears only when nothing has ever loaded.
        if (activity.wares == null || activity.wares.size() <= 0) {
            activity.showEmpty(0, 11, "");
        }
        activity.finishRefresh();
    }
}
