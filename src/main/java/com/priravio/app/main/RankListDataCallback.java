/*
 * Handles paged JSON results for RankListSubFragment by parsing RankListBean entries. On page 1,
 * rank types 5 and 6 show the whole reply as the list. Other types split it: up to three entries
 * go to the header through refreshHeaderData and the rest go to the list adapter. Later pages
 * append, and then page advances. Failures and empty replies show the empty state only when no
 * entries are held.
 */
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
    public void onFailure(int code, Exception e) {
        // e is dereferenced here, so callers must pass a non-null exception, as the catch in
        // onData does.
        AppUtils.e("onError:" + code + " " + e.getMessage());
        if (this.fragment.rankItems == null || this.fragment.rankItems.size() <= 0) {
            this.fragment.showEmpty(0, 11, "");
        }
        this.fragment.mRefreshLayout.finishRefresh();
        this.fragment.mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onData(String data) {
        AppUtils.e("***loadData:" + this.fragment.sourceType + " rankType:" + this.fragment.rankType + " pageId:" + this.fragment.page + " pageSize:20");
        AppUtils.e("onComplete:" + data);
        try {
            List ranks = JSON.parseArray(data, RankListBean.class);
            if (ranks != null && ranks.size() > 0) {
                if (this.fragment.page == 1) {
                    if (this.fragment.rankType == 5 || this.fragment.rankType == 6) {
                        this.fragment.rankItems = ranks;
                        this.fragment.adapter.setNewData(this.fragment.rankItems);
                    } else {
                        // the first three entries go to the header, the rest to the list
                        this.fragment.topRankItems.clear();
                        this.fragment.rankItems.clear();
                        this.fragment.rankItems = new ArrayList();
                        // Example: a reply of 10 entries puts entries 0 to 2 in the header and 3
                        // to 9 in the list; a reply of 2 puts both in the header and leaves the
                        // list empty.
                        this.fragment.topRankItems.addAll(ranks.subList(0, Math.min(3, ranks.size())));
                        this.fragment.refreshHeaderData(this.fragment.topRankItems);
                        this.fragment.rankItems.addAll(ranks.subList(Math.min(3, ranks.size()), ranks.size()));
                        AppUtils.e("init data: head:" + this.fragment.topRankItems.size() + " mdata:" + this.fragment.rankItems.size());
                        this.fragment.adapter.setNewData(this.fragment.rankItems);
                    }
                } else {
                    // Later pages append to the list the adapter already holds and never feed the
                    // header.
                    this.fragment.rankItems.addAll(ranks);
                    this.fragment.adapter.notifyDataSetChanged();
                }
                // A page-1 reply of three or fewer entries on a split type leaves the list empty.
                // This then hands off to the inherited onError and returns before page advances or
                // the refresh is finished here.
                if (this.fragment.rankItems == null || this.fragment.rankItems.size() <= 0) {
                    onError(null, null, -1);
                    return;
                }
                // page advances only after a batch with entries, so an empty reply asks for the
                // same page again.
                this.fragment.page++;
            } else if (this.fragment.rankItems == null || this.fragment.rankItems.size() <= 0) {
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
