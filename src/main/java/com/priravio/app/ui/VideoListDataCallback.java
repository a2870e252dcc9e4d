/*
 * Handles the paged goods response for VideoListActivity by parsing the raw JSON with fastjson
 * into HdkGoodsListDataBean, whose items either replace or extend the activity's goodsList. It
 * reads and writes the activity's goodsList, pageNumber, adapter and mRefreshLayout directly, so
 * pageNumber must still hold the page just requested when the response arrives.
 */
package com.priravio.app.ui;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.bean.tk.HdkGoodsListDataBean;

class VideoListDataCallback extends DataCallback {

    final VideoListActivity activity;

    VideoListDataCallback(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Exception e) {
        // Keep the already loaded items and only stop the refresh indicators
        if (activity.goodsList != null && activity.goodsList.size() > 0) {
            activity.mRefreshLayout.finishLoadMore(false);
            activity.mRefreshLayout.finishRefresh();
            activity.mRefreshLayout.finishLoadMore();
        } else {
            activity.showState(0, 11, "");
        }
    }

    @Override
    public void onRaw(String response) {
        try {
            HdkGoodsListDataBean bean = JSON.parseObject(response, HdkGoodsListDataBean.class);
            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                // First page replaces the list, later pages are appended
                if (activity.pageNumber == 1) {
                    activity.goodsList = bean.getData();
                    activity.adapter.setNewData(activity.goodsList);
                } else {
                    activity.goodsList.addAll(bean.getData());
                    activity.adapter.notifyDataSetChanged();
                }
                activity.mRefreshLayout.finishRefresh();
                activity.mRefreshLayout.finishLoadMore();
                // pageNumber advances only after a non-empty page, so a failed or empty request
                // repeats the same number; page 1 succeeding makes the next request ask for 2.
                activity.pageNumber++;
            } else if (activity.goodsList != null && activity.goodsList.size() > 0) {
                activity.mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                activity.showState(0, 11, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(-1, e);
        }
    }
}
