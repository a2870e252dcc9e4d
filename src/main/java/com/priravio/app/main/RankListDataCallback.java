package com.priravio.app.main;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.bean.RankListBean;
import com.priravio.app.core.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

class RankListDataCallback extends DataCallback {
    final RankListSubFragment fragment;

    RankListDataCallback(RankListSubFragment rankListSubFragment) {
        this.fragment = rankListSubFragment;
    }

    @Override
    public void onFailure(int i, Exception exc) {
        AppUtils.e("onError:" + i + " " + exc.getMessage());
        if (this.fragment._data == null || this.fragment._data.size() <= 0) {
            this.fragment.showEmpty(0, 11, "");
        }
        this.fragment.mRefreshLayout.finishRefresh();
        this.fragment.mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onData(String str) {
        AppUtils.e("***loadData:" + this.fragment.sourceType + " rankType:" + this.fragment.rankType + " pageId:" + this.fragment.page + " pageSize:20");
        AppUtils.e("onComplete:" + str);
        try {
            List parseArray = JSON.parseArray(str, RankListBean.class);
            if (parseArray != null && parseArray.size() > 0) {
                if (this.fragment.page == 1) {
                    if (this.fragment.rankType == 5 || this.fragment.rankType == 6) {
                        this.fragment._data = parseArray;
                        this.fragment.adapter.setNewData(this.fragment._data);
                    } else {
                        // the first three entries go to the header, the rest to the list
                        this.fragment.topRankItems.clear();
                        this.fragment._data.clear();
                        this.fragment._data = new ArrayList();
                        this.fragment.topRankItems.addAll(parseArray.subList(0, Math.min(3, parseArray.size())));
                        this.fragment.refreshHeaderData(this.fragment.topRankItems);
                        this.fragment._data.addAll(parseArray.subList(Math.min(3, parseArray.size()), parseArray.size()));
                        AppUtils.e("init data: head:" + this.fragment.topRankItems.size() + " mdata:" + this.fragment._data.size());
                        this.fragment.adapter.setNewData(this.fragment._data);
                    }
                } else {
                    this.fragment._data.addAll(parseArray);
                    this.fragment.adapter.notifyDataSetChanged();
                }
                if (this.fragment._data == null || this.fragment._data.size() <= 0) {
                    onError(null, null, -1);
                    return;
                }
                this.fragment.page++;
            } else if (this.fragment._data == null || this.fragment._data.size() <= 0) {
                this.fragment.showEmpty(0, 11, "");
            }
            this.fragment.mRefreshLayout.finishRefresh();
            this.fragment.mRefreshLayout.finishLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(-1, e);
        }
    }
}
