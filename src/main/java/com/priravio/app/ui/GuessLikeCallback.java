/*
 * Handles the paged "guess like" results for DetailActivity, sharing the activity's page counter,
 * list and refresh layout. Page 1 replaces the list and later pages append to it, and the counter
 * only advances after a non-empty page. Failures, empty pages and parse errors end the same way:
 * with items already shown the layout is told there is no more data, otherwise the empty view is
 * shown.
 */
package com.priravio.app.ui;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.GuessLikeBean;
import com.priravio.app.core.callback.api.DataCallback;

import java.util.List;

class GuessLikeCallback extends DataCallback {

    final DetailActivity activity;
    GuessLikeCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int id, Exception e) {
        // With items already on screen, a failure ends any pending refresh or load-more and marks
        // no more data; with nothing shown, the empty view replaces the list.
        if (activity.guessLikeList != null && activity.guessLikeList.size() > 0) {
            activity.mRefreshLayout.finishLoadMoreWithNoMoreData();
            activity.mRefreshLayout.finishRefresh();
            activity.mRefreshLayout.finishLoadMore();
        } else {
            activity.showEmpty(0, 11, "");
        }
    }

    @Override
    public void onData(String data) {
        try {
            List<GuessLikeBean> dataList = JSON.parseArray(data, GuessLikeBean.class);
            if (dataList != null && dataList.size() > 0) {
                // page is the number of the page just returned. At page 1 the adapter gets this
                // list as new data; at page 2 the items are appended to the same list and the
                // adapter is notified.
                if (activity.page == 1) {
                    activity.guessLikeList = dataList;
                    activity.sameAdapter.setNewData(activity.guessLikeList);
                } else {
                    activity.guessLikeList.addAll(dataList);
                    activity.sameAdapter.notifyDataSetChanged();
                }
                activity.mRefreshLayout.finishRefresh();
                activity.mRefreshLayout.finishLoadMore();
                // Advancing only here means a failed or empty response leaves page unchanged for
                // the next request.
                activity.page++;
            } else {
                if (activity.guessLikeList != null && activity.guessLikeList.size() > 0) {
                    activity.mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    activity.showEmpty(0, 11, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (activity.guessLikeList != null && activity.guessLikeList.size() > 0) {
                activity.mRefreshLayout.finishLoadMoreWithNoMoreData();
                activity.mRefreshLayout.finishRefresh();
                activity.mRefreshLayout.finishLoadMore();
            } else {
                activity.showEmpty(0, 11, "");
            }
        }
    }

}
