/*
 * Fills GuessFragment's paged guess list from a JSON array response, sharing the fragment's page
 * counter, list, adapter and refresh layout. Page 1 replaces the list, later pages append and
 * advance page; an empty page either marks the end of data or shows the empty view.
 */
package com.priravio.app.other;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.GuessLikeBean;
import com.priravio.app.core.callback.api.DataCallback;

import java.util.List;

import okhttp3.Call;

class GuessCallback extends DataCallback {

    final GuessFragment fragment;

    GuessCallback(GuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onData(String data) {
        try {
            List<GuessLikeBean> guesses = JSON.parseArray(data, GuessLikeBean.class);
            if (guesses != null && guesses.size() > 0) {
                if (fragment.page == 1) {
                    fragment.guessList = guesses;
                    fragment.adapter.setNewData(fragment.guessList);
                } else {
                    fragment.guessList.addAll(guesses);
                    fragment.adapter.notifyDataSetChanged();
                }
                fragment.mSmartRefresh.finishRefresh();
                fragment.mSmartRefresh.finishLoadMore();
                fragment.page++;
            } else {
                fragment.mSmartRefresh.finishRefresh();
                fragment.mSmartRefresh.finishLoadMore();
                // On an empty first page the list becomes the parsed result, which may be null or
                // empty, so the check below falls through to the empty view; an empty page 2 with
                // 20 items shown ends load-more instead.
                if (fragment.page == 1) {
                    fragment.guessList = guesses;
                    fragment.adapter.setNewData(fragment.guessList);
                }
                if (fragment.guessList != null && fragment.guessList.size() > 0) {
                    fragment.mSmartRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    fragment.showEmpty(0, 11, "");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            onError(null, ex, -1);
        }
    }

    /**
     * Also reached from the catch block in onData, so a parse failure resets the refresh layout or
     * shows the empty view just as a failed request does.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        if (fragment.guessList != null && fragment.guessList.size() > 0) {
            fragment.mSmartRefresh.finishLoadMore(false);
            fragment.mSmartRefresh.finishRefresh();
            fragment.mSmartRefresh.finishLoadMore();
        } else {
            fragment.showEmpty(0, 11, "");
        }
    }
}
