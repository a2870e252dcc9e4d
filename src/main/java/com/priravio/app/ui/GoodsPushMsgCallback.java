/*
 * Paged loader for the pushed goods message list: page 1 replaces the list, later pages append,
 * and pageNum advances only after a non-empty page. Every branch ends the pull-to-refresh state so
 * the spinner stops.
 */
package com.priravio.app.ui;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.GoodsMessageBean;
import com.priravio.app.core.callback.api.DataCallback;

import java.util.List;

class GoodsPushMsgCallback extends DataCallback {
    final GoodsPushMsgActivity activity;

    GoodsPushMsgCallback(GoodsPushMsgActivity goodsPushMsgActivity) {
        this.activity = goodsPushMsgActivity;
    }

    @Override
    public void onFailure(int i, Exception exception) {
        // Nothing loaded yet shows the empty state; otherwise the list is kept and only the
        // refresh and load-more states end.
        if (this.activity.goodsList == null || this.activity.goodsList.size() <= 0) {
            this.activity.mRefreshLayout.finishRefresh();
            this.activity.showEmpty(0, 11, "");
            return;
        }
        this.activity.mRefreshLayout.finishLoadMore(false);
        this.activity.mRefreshLayout.finishRefresh();
        this.activity.mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onData(String str) {
        try {
            List list = JSON.parseArray(JSON.parseObject(str).getString("list"), GoodsMessageBean.class);
            if (list == null || list.size() <= 0) {
                this.activity.mRefreshLayout.finishRefresh();
                // An empty first page means there is now nothing, so stale items from an earlier
                // load are cleared.
                if (this.activity.pageNum == 1 && this.activity.goodsList != null) {
                    this.activity.goodsList.clear();
                    this.activity.goodsAdapter.notifyDataSetChanged();
                }
                if (this.activity.goodsList == null || this.activity.goodsList.size() <= 0) {
                    this.activity.showEmpty(0, 11, "");
                    return;
                } else {
                    // Items remain from earlier pages, e.g. page 3 comes back empty after 40
                    // items, so load-more is marked as exhausted.
                    this.activity.mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
            }
            if (this.activity.pageNum == 1) {
                this.activity.goodsList = list;
                this.activity.goodsAdapter.setNewData(this.activity.goodsList);
            } else {
                // Relies on goodsList set by an earlier page-1 load, since pageNum only passes 1
                // after such a load succeeds.
                this.activity.goodsList.addAll(list);
                this.activity.goodsAdapter.notifyDataSetChanged();
            }
            this.activity.mRefreshLayout.finishRefresh();
            this.activity.mRefreshLayout.finishLoadMore();
            this.activity.pageNum++;
        } catch (Exception e) {
            e.printStackTrace();
            onError(null, e, -1);
        }
    }
}
