/*
 * Loads pages of material entries into the activity's list and adapter, using the activity's
 * pageNum as the page counter. Each non-empty page is shuffled and then either replaces the list
 * (page 1) or is appended, after which pageNum advances by one. An empty page shows the empty
 * state when nothing is loaded. Otherwise it marks the end of data, first clearing the list when
 * it was a page-1 reload.
 */
package com.priravio.app.main;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.TbMaterielBean;
import com.priravio.app.core.callback.api.DataCallback;

import java.util.Collections;
import java.util.List;

class MaterialActivityDataCallback extends DataCallback {
    final MaterialActivity activity;

    MaterialActivityDataCallback(MaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, Exception e) {
        // When nothing is loaded yet, a failure shows the empty state and leaves the refresh
        // layout untouched.
        if (this.activity.materials == null || this.activity.materials.size() <= 0) {
            this.activity.showEmpty(0, 11, "");
            return;
        }
        // finishLoadMore(false) tells the SmartRefreshLayout that the load failed.
        this.activity.mRefreshLayout.finishLoadMore(false);
        this.activity.mRefreshLayout.finishRefresh();
        this.activity.mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onData(String data) {
        try {
            List<TbMaterielBean> jsons = JSON.parseArray(data, TbMaterielBean.class);
            if (jsons != null && jsons.size() > 0) {
                // Shuffling applies only within one page, so earlier pages keep their order.
                Collections.shuffle(jsons);
                if (this.activity.pageNum == 1) {
                    this.activity.materials = jsons;
                    this.activity.adapter.setNewData(this.activity.materials);
                } else {
                    this.activity.materials.addAll(jsons);
                    this.activity.adapter.notifyDataSetChanged();
                }
                this.activity.mRefreshLayout.finishRefresh();
                this.activity.mRefreshLayout.finishLoadMore();
                MaterialActivity materialActivity = this.activity;
                // pageNum grows only after a page with data, so a failed request asks for the same
                // page again next time.
                materialActivity.pageNum = materialActivity.pageNum + 1;
            } else if (this.activity.materials == null || this.activity.materials.size() <= 0) {
                this.activity.showEmpty(0, 11, "");
            } else {
                if (this.activity.pageNum == 1) {
                    this.activity.mRefreshLayout.finishRefresh();
                    this.activity.materials.clear();
                    this.activity.adapter.notifyDataSetChanged();
                    this.activity.showEmpty(0, 11, "");
                }
                this.activity.mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(null, e, -1);
        }
    }
}
