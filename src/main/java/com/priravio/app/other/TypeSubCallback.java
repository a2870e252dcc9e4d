/*
 * Fills TypeSubFragment's paged material list from a JSON array response and updates its adapter,
 * refresh layout and pageNum. A non-empty page replaces the list on page 1 or appends otherwise,
 * then advances pageNum; an empty page ends load-more or clears the list and shows the empty view.
 */
package com.priravio.app.other;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.TbMaterielBean;
import com.priravio.app.core.callback.api.DataCallback;

import java.util.List;

class TypeSubCallback extends DataCallback {

    final TypeSubFragment fragment;

    TypeSubCallback(TypeSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onData(String data) {
        try {

            List<TbMaterielBean> beans = JSON.parseArray(data, TbMaterielBean.class);
            if (beans != null && beans.size() > 0) {
                if (fragment.pageNum == 1){
                    fragment.materials = beans;
                    fragment.adapter.setNewData(fragment.materials);
                }else {
                    fragment.materials.addAll(beans);
                    fragment.adapter.notifyDataSetChanged();
                }
                fragment.mSmartRefresh.finishRefresh();
                fragment.mSmartRefresh.finishLoadMore();
                fragment.pageNum++;
            } else {
                if (fragment.pageNum > 1 && fragment.materials != null && fragment.materials.size() > 0){
                    fragment.mSmartRefresh.finishLoadMoreWithNoMoreData();
                }else {
                    fragment.mSmartRefresh.finishRefresh();
                    if (fragment.materials != null) {
                        fragment.materials.clear();
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.showEmpty(0, 11, "");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            onError(null, ex, -1);
        }
    }

    @Override
    public void onFailure(int code, Exception e) {
        // Any exception thrown while touching the fragment's views here is swallowed.
        try {
            if (fragment.materials != null && fragment.materials.size() > 0){
                fragment.mSmartRefresh.finishLoadMore(false);
                fragment.mSmartRefresh.finishRefresh();
                fragment.mSmartRefresh.finishLoadMore();
            }else {
                fragment.showEmpty(0, 11, "");
            }
        }catch(Exception  ignored ) {
        }
    }
}
