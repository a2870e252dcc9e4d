/*
 * Loads pages of items for DetailActivity's sameAdapter. Each response's list field is parsed as
 * PinduoduoBean entries and converted to GuessLikeBean. Page 1 replaces the list and later pages
 * are appended, after which page is advanced. Empty results, parse errors and failures show the
 * empty view only when no items are listed yet. Otherwise they just end the refresh layout's
 * loading states.
 */
package com.priravio.app.ui;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.GuessLikeBean;
import com.priravio.app.core.bean.PinduoduoBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.GoodsConverter;

import java.util.List;

class GuessLikeCallback2 extends DataCallback {
    final DetailActivity activity;

    GuessLikeCallback2(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errcode, Exception e) {
        super.onFailure(errcode, e);
        // The empty view is shown only when nothing has loaded so far; once items exist, a failure
        // closes load-more and ends the refresh and load spinners.
        if (activity.guessLikeList == null || activity.guessLikeList.size() <= 0) {
            activity.showEmpty(0, 11, "");
            return;
        }
        activity.mRefreshLayout.finishLoadMoreWithNoMoreData();
        activity.mRefreshLayout.finishRefresh();
        activity.mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        try {
            List<GuessLikeBean> list = GoodsConverter.pinduoduoToGuessLikeBeans(JSON.parseArray(JSON.parseObject(data).getString("list"), PinduoduoBean.class));
            if (list != null && list.size() > 0) {
                // Page 1 gives sameAdapter a new list, so a refresh drops old items. Later pages
                // add to the existing guessLikeList and only call notifyDataSetChanged.
                if (activity.page == 1) {
                    activity.guessLikeList = list;
                    activity.sameAdapter.setNewData(activity.guessLikeList);
                } else {
                    activity.guessLikeList.addAll(list);
                    activity.sameAdapter.notifyDataSetChanged();
                }
                activity.mRefreshLayout.finishRefresh();
                activity.mRefreshLayout.finishLoadMore();
                // page advances only after a non-empty page, so an empty or failed load asks for
                // the same page again next time; for example, a failure on page 3 leaves page at
                // 3.
                activity.page++;
                return;
            }
            if (activity.guessLikeList == null || activity.guessLikeList.size() <= 0) {
                activity.showEmpty(0, 11, "");
            } else {
                // Items are already shown and this page came back empty, so the end is reached and
                // load-more is closed with no more data.
                activity.mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // A parse error is treated like an empty first page when nothing is listed; otherwise
            // only the spinners stop, and load-more stays open for a retry.
            if (activity.guessLikeList == null || activity.guessLikeList.size() <= 0) {
                activity.showEmpty(0, 11, "");
            } else {
                activity.mRefreshLayout.finishRefresh();
                activity.mRefreshLayout.finishLoadMore();
            }
        }
    }
}
