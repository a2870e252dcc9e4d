/*
 * Turns a search response into SearchBean items for SearchListFragment. Page 1 replaces the list
 * and later pages append to it. It reads and writes the fragment's pageNo, searchBeans, adapter
 * and searchSwipLayout directly, so pageNo must match the request being answered.
 */
package com.priravio.app.ui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.bean.MaterialBean;
import com.priravio.app.core.bean.SearchBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.GoodsConverter;

import java.util.List;

class SearchListCallback extends DataCallback {
    final SearchListFragment fragment;

    SearchListCallback(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int errCode, Exception e) {
        super.onFailure(errCode, e);
        // On the first page the list is cleared and the empty message is shown; on later pages the
        // loaded items are kept and only searchSwipLayout.finishLoadMore() is called.
        if(fragment.pageNo == 1) {
            fragment.adapter.setNewData(null);
            fragment.showEmpty(0, 11, "没有找到您要的宝贝");
        } else {
            if(fragment.searchSwipLayout!=null){
                fragment.searchSwipLayout.finishLoadMore();
            }
        }

    }

    @Override
    public void onRaw(String raw) {
        AppUtils.log("data:" + raw);
        JSONObject jsonObject = JSON.parseObject(raw);
        JSONObject data = jsonObject.getJSONObject("data");
        // A response without a "data" object goes through onFailure with code 0 and no exception,
        // the same path as a failed request.
        if(data == null) {
            onFailure(0, null);
            return;
        }
        List<MaterialBean> objects = JSON.parseArray(data.getString("list"), MaterialBean.class);
        List<SearchBean> converted = GoodsConverter.materialsToSearchBeans(objects);
        // Page 1 replaces searchBeans with the converted list and shows the empty view when it is
        // null or empty; later pages append to the existing list, so searchBeans must not be null
        // by then.
        if (fragment.pageNo == 1) {
            fragment.searchBeans = converted;
            if (fragment.searchBeans==null || fragment.searchBeans.size() <= 0) {
                fragment.showEmpty(0, 11, "没有找到您要的宝贝");
            }
            fragment.adapter.setNewData(fragment.searchBeans);
        } else {
            if(objects!=null&&objects.size()>0){
                fragment.searchBeans.addAll(converted);
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.searchSwipLayout.finishLoadMore();
        }
        // setEnableLoadMore receives true when this page returned at least one item and false when it returned
        // none.
        if(objects!=null&&objects.size()>0) {
            fragment.searchSwipLayout.setEnableLoadMore(true);
        }else{
            fragment.searchSwipLayout.setEnableLoadMore(false);
            if(fragment.searchBeans != null && fragment.searchBeans.size()> 4) {
                fragment.adapter.setFooterView(fragment.placeholderView);
            }else{
                fragment.adapter.removeAllFooterView();
            }
        }

    }
}
