/*
 * Fills CollectActivity's collection adapter with the loaded WareBean list.
 */
package com.priravio.app.ui;

import com.priravio.app.core.callback.SimpleListener;
import com.priravio.app.core.bean.WareBean;

import java.util.ArrayList;
import java.util.List;

class CollectListCallback extends SimpleListener<WareBean> {
    final CollectActivity activity;

    CollectListCallback(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListLoaded(List<WareBean> list) {
        // A null or empty result empties activity.wares and shows the empty-favourites message;
        // the adapter is then reset with whatever wares holds.
        if (list != null && list.size() > 0) {
            activity.wares = list;
        } else {
            activity.wares = new ArrayList<>();
            activity.showState(0, 11, "没有收藏的宝贝");
        }
        activity.collectionAdapter.setNewData(activity.wares);
        activity.collectionAdapter.notifyDataSetChanged();
    }
}
