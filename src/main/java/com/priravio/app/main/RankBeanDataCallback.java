/*
 * Converts a JSON rank list into search entries and replaces the fragment's list and rank adapter
 * data with them, without paging. A failure shows the empty state when nothing is loaded;
 * otherwise it marks the refresh layout as having no more data. Once items exist, an empty
 * response changes nothing.
 */
package com.priravio.app.main;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.RankBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.GoodsConverter;

import java.util.List;

class RankBeanDataCallback extends DataCallback {
    final TjListFragment fragment;

    RankBeanDataCallback(TjListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, Exception e) {
        if (this.fragment.searchList == null || this.fragment.searchList.size() <= 0) {
            this.fragment.showEmpty(0, 11, "");
            return;
        }
        if (this.fragment.refreshLayout != null) {
            this.fragment.refreshLayout.setNoMoreData(true);
            this.fragment.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onData(String data) {
        try {
            List<RankBean> ranks = JSON.parseArray(data, RankBean.class);
            if (ranks == null || ranks.size() <= 0) {
                if (this.fragment.searchList == null || this.fragment.searchList.size() <= 0) {
                    this.fragment.showEmpty(0, 11, "");
                    return;
                }
                return;
            }
            // Each non-empty response replaces the whole list rather than appending to it.
            this.fragment.searchList = GoodsConverter.rankBeansToSearchBeans(ranks);
            this.fragment.rankAdapter.setNewData(this.fragment.searchList);
        } catch (Exception e) {
            e.printStackTrace();
            // Parse and conversion errors take the same path as request failures.
            onFailure(-1, e);
        }
    }
}
