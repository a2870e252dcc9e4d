/*
 * Parses a JSON rank list, converts it with GoodsConverter and shows it in the fragment's rank
 * adapter, paging by the fragment's page field. Page 1 replaces the list, while later pages append
 * to it and end the load-more spinner. Load-more stays enabled only while a response holds at
 * least one entry, so the first empty page turns paging off.
 */
package com.priravio.app.main;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.HdkRankBean;
import com.priravio.app.core.bean.SearchBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.GoodsConverter;

import java.util.List;

class HdkRankDataCallback extends DataCallback {
    final TjListFragment fragment;

    HdkRankDataCallback(TjListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, Exception e) {
        super.onFailure(code, e);
        // Logs the exception through AppUtils with a fixed prefix. e is null when this is reached
        // from onData.
        AppUtils.e("错误信息" + e);
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        List<HdkRankBean> dataBean = JSON.parseArray(data, HdkRankBean.class);
        if (dataBean == null) {
            onFailure(-1, null);
            return;
        }
        List<SearchBean> goodsList = GoodsConverter.hdkRanksToSearchBeans(dataBean);
        // On page 1 an empty result shows the empty state, but the adapter still receives the
        // list.
        if (this.fragment.page == 1) {
            this.fragment.searchList = goodsList;
            if (this.fragment.searchList == null || this.fragment.searchList.size() <= 0) {
                this.fragment.showEmpty(0, 11, "暂无数据");
            }
            this.fragment.rankAdapter.setNewData(this.fragment.searchList);
            this.fragment.rankAdapter.notifyDataSetChanged();
        } else {
            if (dataBean != null && dataBean.size() > 0) {
                this.fragment.searchList.addAll(goodsList);
                this.fragment.rankAdapter.notifyDataSetChanged();
            }
            this.fragment.searchSwipLayout.finishLoadMore();
        }
        if (dataBean == null || dataBean.size() <= 0) {
            this.fragment.searchSwipLayout.setEnableLoadMore(false);
        } else {
            this.fragment.searchSwipLayout.setEnableLoadMore(true);
        }
    }
}
