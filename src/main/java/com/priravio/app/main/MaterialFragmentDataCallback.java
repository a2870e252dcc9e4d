/*
 * Loads pages of material entries into the fragment's list and adapter, counting pages with
 * pageIndex. A non-empty page is shuffled, replaces the list on page 1 or is appended otherwise,
 * and then pageIndex advances. An empty page shows the empty state when nothing is loaded;
 * otherwise it marks that there is no more data and ends the refresh.
 */
package com.priravio.app.main;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.TbMaterielBean;
import com.priravio.app.core.callback.api.DataCallback;

import java.util.Collections;
import java.util.List;

class MaterialFragmentDataCallback extends DataCallback {
    final MaterialFragment fragment;

    MaterialFragmentDataCallback(MaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, Exception e) {
        if (this.fragment.materials == null || this.fragment.materials.size() <= 0) {
            this.fragment.showEmpty(0, 11, "");
            return;
        }
        // When items are already shown, a failure only closes the refresh and load-more
        // indicators. The first of these calls marks the load as failed.
        if (this.fragment.mRefreshLayout != null) {
            this.fragment.mRefreshLayout.finishLoadMore(false);
            this.fragment.mRefreshLayout.finishRefresh();
            this.fragment.mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onData(String data) {
        try {
            List<TbMaterielBean> mData = JSON.parseArray(data, TbMaterielBean.class);
            if (mData == null || mData.size() <= 0) {
                if (this.fragment.materials == null || this.fragment.materials.size() <= 0) {
                    this.fragment.showEmpty(0, 11, "");
                } else {
                    // An empty response after data keeps the existing items, even on a page-1
                    // refresh.
                    this.fragment.mRefreshLayout.finishLoadMoreWithNoMoreData();
                    this.fragment.mRefreshLayout.finishRefresh();
                }
            } else {
                Collections.shuffle(mData);
                if (this.fragment.pageIndex == 1) {
                    this.fragment.materials = mData;
                    this.fragment.adapter.setNewData(this.fragment.materials);
                } else {
                    this.fragment.materials.addAll(mData);
                    this.fragment.adapter.notifyDataSetChanged();
                }
                this.fragment.mRefreshLayout.finishRefresh();
                this.fragment.mRefreshLayout.finishLoadMore();
                // The index advances only after a page with data, so a failed page is requested
                // again with the same index.
                this.fragment.pageIndex++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(null, e, -1);
        }
    }
}
