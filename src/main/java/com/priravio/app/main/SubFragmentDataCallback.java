/*
 * Handles paged goods lists for SubFragment. Each HdkBean gets an fcode computed from its tkmoney,
 * and the batch is shuffled. Page 1 replaces the wares while later pages append, after which page
 * advances. A null or empty list, or any exception, goes to onFailure. On page 1 onFailure clears
 * the list, stops load-more and shows an empty message; on later pages it marks that no more data
 * remains.
 */
package com.priravio.app.main;

import com.priravio.app.core.callback.api.HdkCallback;
import com.priravio.app.core.bean.HdkBean;
import com.priravio.app.core.util.AppUtils;

import java.util.Collections;
import java.util.List;

class SubFragmentDataCallback extends HdkCallback {
    final SubFragment fragment;

    SubFragmentDataCallback(SubFragment subFragment) {
        this.fragment = subFragment;
    }

    @Override
    public void onFailure(int code, Exception e) {
        super.onFailure(code, e);
        // On page 1 nothing is left to show, so load-more is switched off as well as finished.
        if (this.fragment.page == 1) {
            this.fragment.listAdapter.setNewData(null);
            if (this.fragment.mSmartRefresh != null) {
                this.fragment.mSmartRefresh.finishRefresh();
                this.fragment.mSmartRefresh.setEnableLoadMore(false);
                this.fragment.mSmartRefresh.finishLoadMoreWithNoMoreData();
            }
            this.fragment.showEmpty(0, 11, "没有找到您要的宝贝");
            return;
        }
        this.fragment.mSmartRefresh.finishLoadMore();
        this.fragment.mSmartRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onHdkList(List<HdkBean> list) {
        super.onHdkList(list);
        try {
            if (!(list == null || list == null || list.size() <= 0)) {
                for (HdkBean hdkBean : list) {
                    // fcode is derived from the item's tkmoney value
                    try {
                        // Example: a tkmoney of "2" gives 12.6, which the long cast truncates to
                        // 12 before formatAmount. An unparsable or null value throws a
                        // RuntimeException that is caught per item, so the other items still get
                        // an fcode.
                        double tkMoney = Float.parseFloat(hdkBean.getTkmoney());
                        hdkBean.setFcode(Float.parseFloat(AppUtils.formatAmount((long) (tkMoney * 6.3d))));
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                // The shuffle runs after every fcode is set, on the batch as a whole before it is
                // placed.
                Collections.shuffle(list);
                if (this.fragment.page == 1) {
                    this.fragment.wares = list;
                    this.fragment.listAdapter.setNewData(this.fragment.wares);
                } else {
                    this.fragment.wares.addAll(list);
                    this.fragment.listAdapter.notifyDataSetChanged();
                }
                this.fragment.mSmartRefresh.finishRefresh();
                this.fragment.mSmartRefresh.finishLoadMore();
                // page advances only after a non-empty batch has been shown.
                this.fragment.page = this.fragment.page + 1;
                return;
            }
            // Reached only for a null or empty list.
            onFailure(-1, null);
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(-1, e);
        }
    }
}
