/*
 * Turns a raw JSON response into the fragment's goods list and hands that list to the video
 * adapter. An empty or unparsable response sets the adapter data to null only when no goods were
 * loaded before, so a failed reload leaves earlier items in place.
 */
package com.priravio.app.main;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.tk.HdkGoodsListDataBean;
import com.priravio.app.core.callback.api.DataCallback;

class GoodsListDataCallback extends DataCallback {
    final TjFragment fragment;

    GoodsListDataCallback(TjFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, Exception e) {
        if (this.fragment.goodsList == null || this.fragment.goodsList.size() <= 0) {
            this.fragment.videoAdapter.setNewData(null);
        }
    }

    @Override
    public void onRaw(String data) {
        try {
            HdkGoodsListDataBean dataBean = JSON.parseObject(data, HdkGoodsListDataBean.class);
            // A null bean, missing data and an empty list are treated alike. When goods already
            // exist, such a response is ignored.
            if (dataBean == null || dataBean.getData() == null || dataBean.getData().size() <= 0) {
                if (this.fragment.goodsList == null || this.fragment.goodsList.size() <= 0) {
                    this.fragment.videoAdapter.setNewData(null);
                    return;
                }
                return;
            }
            this.fragment.goodsList = dataBean.getData();
            this.fragment.videoAdapter.setNewData(this.fragment.goodsList);
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(-1, e);
        }
    }
}
