/*
 * Fills DtkRankListActivity's rank list from a JSON array of RankBean. The entries are converted
 * to search beans, stored on the activity and handed to rankAdapter, replacing whatever was listed
 * before. A failure, or an empty result, shows the empty view only while nothing is listed yet.
 * With items already on screen, a failure instead switches the refresh layout to no more data.
 */
package com.priravio.app.ui;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.RankBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.GoodsConverter;

import java.util.List;

class DtkRankCallback extends DataCallback {
    final DtkRankListActivity activity;

    DtkRankCallback(DtkRankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errcode, Exception error) {
        if (this.activity.searchBeans == null || this.activity.searchBeans.size() <= 0) {
            this.activity.showEmpty(0, 11, "");
        } else if (this.activity.refreshLayout != null) {
            this.activity.refreshLayout.setNoMoreData(true);
            this.activity.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onData(String data) {
        try {
            List<RankBean> beans = JSON.parseArray(data, RankBean.class);
            // A null or empty parse changes nothing when items are already listed; the empty view
            // appears only if the list was empty to begin with.
            if (beans == null || beans.size() <= 0) {
                if (this.activity.searchBeans == null || this.activity.searchBeans.size() <= 0) {
                    this.activity.showEmpty(0, 11, "");
                    return;
                }
                return;
            }
            this.activity.searchBeans = GoodsConverter.rankBeansToSearchBeans(beans);
            this.activity.rankAdapter.setNewData(this.activity.searchBeans);
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON is sent down the same path as a request failure, with errcode -1.
            onFailure(-1, e);
        }
    }
}
