/*
 * Handles paged JSON results for NineSubFragment. It parses a list of ZtkBean and shuffles it,
 * then either replaces the fragment's items on page 1 or appends to them. After a non-empty batch
 * it advances pageIndex, and it then finishes refresh and load-more. Errors and empty results show
 * the empty state only when no items are held.
 */
package com.priravio.app.main;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.bean.ZtkBean;

import java.util.Collections;
import java.util.List;

import okhttp3.Call;

class NineSubDataCallback extends DataCallback {
    final NineSubFragment fragment;

    NineSubDataCallback(NineSubFragment nineSubFragment) {
        this.fragment = nineSubFragment;
    }

    @Override
    public void onData(String data) {
        try {
            List newItems = JSON.parseArray(data, ZtkBean.class);
            // A null or empty parse skips straight to finishing the refresh, without touching
            // items or pageIndex.
            if (newItems != null && newItems.size() > 0) {
                // Shuffling happens within each batch, so entries are mixed inside a page but
                // earlier pages keep their place.
                Collections.shuffle(newItems);
                // Page 1 replaces the list as a refresh does. Later pages append to the list the
                // adapter already holds, so notifyDataSetChanged is enough.
                if (this.fragment.pageIndex == 1) {
                    this.fragment.items = newItems;
                    this.fragment.adapter.setNewData(this.fragment.items);
                } else {
                    this.fragment.items.addAll(newItems);
                    this.fragment.adapter.notifyDataSetChanged();
                }
                if (this.fragment.items == null || this.fragment.items.size() <= 0) {
                    onError(null, null, -1);
                    return;
                }
                // pageIndex advances only after a non-empty batch, so an empty reply asks for the
                // same page on the next load.
                this.fragment.pageIndex = this.fragment.pageIndex + 1;
            }
            this.fragment.mRefreshLayout.finishRefresh();
            this.fragment.mRefreshLayout.finishLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
            onError(null, e, -1);
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        try {
            // The empty view appears only when nothing is shown yet; a failed later page leaves
            // the existing list in place.
            if (this.fragment.items == null || this.fragment.items.size() <= 0) {
                this.fragment.showEmpty(0, 11, "");
            }
            this.fragment.mRefreshLayout.finishRefresh();
            this.fragment.mRefreshLayout.finishLoadMore();
        } catch (Exception ex) {
            // ignored
        }
    }
}
