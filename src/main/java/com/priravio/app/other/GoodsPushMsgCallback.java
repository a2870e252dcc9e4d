/*
 * Handles responses for a paged list of goods messages and writes results straight into
 * GoodsPushMsgFragment's page counter, list, adapter and refresh layout. A success reads the
 * "list" field as an array; page 1 replaces the list, later pages append, then mPage advances.
 * Empty pages and failures either keep what is shown or fall back to the fragment's empty view.
 */
package com.priravio.app.other;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.bean.GoodsMessageBean;
import com.priravio.app.core.callback.api.DataCallback;

import java.util.List;

class GoodsPushMsgCallback extends DataCallback {

    final GoodsPushMsgFragment fragment;

    GoodsPushMsgCallback(GoodsPushMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onData(String data) {
        try {
            JSONObject dataJson = JSON.parseObject(data);
            String list = dataJson.getString("list");
            List<GoodsMessageBean> messageBeans = JSON.parseArray(list, GoodsMessageBean.class);
            if (messageBeans != null && messageBeans.size() > 0) {
                if (fragment.mPage == 1){
                    fragment.mGoods = messageBeans;
                    fragment.mAdapter.setNewData(fragment.mGoods);
                }else {
                    fragment.mGoods.addAll(messageBeans);
                    fragment.mAdapter.notifyDataSetChanged();
                }
                fragment.mRefreshLayout.finishRefresh();
                fragment.mRefreshLayout.finishLoadMore();
                fragment.mPage++;
            } else {
                fragment.mRefreshLayout.finishRefresh();
                if (fragment.mPage == 1 && fragment.mGoods != null) {
                    fragment.mGoods.clear();
                    fragment.mAdapter.notifyDataSetChanged();
                }
                if (fragment.mGoods != null && fragment.mGoods.size() > 0){
                    fragment.mRefreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    fragment.showEmpty(0, 11, "");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            onError(null, ex, -1);
        }
    }

    @Override
    public void onFailure(int code, Exception ex) {
        // Items already on screen are kept and only the refresh and load-more states are ended;
        // with nothing loaded the empty view is shown instead.
        if (fragment.mGoods != null && fragment.mGoods.size() > 0){
            fragment.mRefreshLayout.finishLoadMore(false);
            fragment.mRefreshLayout.finishRefresh();
            fragment.mRefreshLayout.finishLoadMore();
        }else {
            fragment.showEmpty(0, 11, "");
        }
    }
}
