/*
 * Turns a Pinduoduo search response into SearchBean items for SearchListFragment, which holds
 * pageNo, searchBeans, the adapter and the refresh layout. Page 1 replaces the shown list or shows
 * the empty state, while later pages append to it. A null or empty response, or one without a
 * parseable "list", goes to onFailure. onFailure clears page 1, or on later pages just ends the
 * load-more. Load-more stays enabled while a page returns items; once a page is empty, a
 * placeholder footer is added if more than four items are listed.
 */
package com.priravio.app.ui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.bean.PinduoduoBean;
import com.priravio.app.core.bean.SearchBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.GoodsConverter;

import java.util.List;

class PinduoduoSearchCallback extends com.priravio.app.core.callback.api.DataCallback {
    final SearchListFragment fragment;

    PinduoduoSearchCallback(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, Exception e) {
        super.onFailure(code, e);
        // Page 1 clears the adapter and null-checks the layout; later pages call finishLoadMore
        // without that check.
        if (fragment.pageNo == 1) {
            fragment.adapter.setNewData(null);
            if (fragment.searchSwipLayout != null) {
                fragment.searchSwipLayout.setEnableLoadMore(false);
                fragment.searchSwipLayout.finishLoadMoreWithNoMoreData();
            }
            fragment.showEmpty(0, 11, "没有找到您要的宝贝");
        } else {
            fragment.searchSwipLayout.finishLoadMore();
        }
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        if (data == null || data.isEmpty()) {
            // Code -1 with a null exception marks a failure found here, and it still goes through
            // super.onFailure.
            onFailure(-1, null);
        } else {
            JSONObject json = JSON.parseObject(data);
            List<PinduoduoBean> list = JSONObject.parseArray(json.getString("list"), PinduoduoBean.class);
            if (list == null) {
                onFailure(-1, null);
            } else {
                List<SearchBean> searchBeans = GoodsConverter.pinduoduoToSearchBeans(list);
                // Drop medical goods for vivo
                if (AppUtils.getChannel().trim().equals("vivo"))
                    for (int i = 0; i < searchBeans.size(); i++) {
                        // After a removal, i-- re-checks the same index. For example, removing
                        // index 2 of 5 shifts the old index 3 down to 2, which the loop then
                        // visits.
                        if (searchBeans.get(i).getTitle().contains("医疗") || searchBeans.get(i).getTitle().contains("医用")) {
                            searchBeans.remove(i);
                            i--;
                        }
                    }
                if (fragment.pageNo == 1) {
                    // Page 1 keeps the converted list object itself, so later pages append into
                    // it.
                    fragment.searchBeans = searchBeans;
                    if (fragment.searchBeans == null || fragment.searchBeans.size() <= 0) {
                        fragment.showEmpty(0, 11, "没有找到您要的宝贝");
                    }
                    fragment.adapter.setNewData(fragment.searchBeans);
                } else {
                    // list is non-null on this branch, so only its size matters.
                    if (list != null && list.size() > 0) {
                        fragment.searchBeans.addAll(searchBeans);
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.searchSwipLayout.finishLoadMore();
                }
                // This tests the raw parsed list, not the filtered one: a page whose items were
                // all removed for vivo still keeps load-more enabled.
                if (list != null && list.size() > 0) {
                    fragment.searchSwipLayout.setEnableLoadMore(true);
                } else {
                    fragment.searchSwipLayout.setEnableLoadMore(false);
                    // For example, with 6 items listed the placeholder footer is set, and with 3
                    // items all footers are removed.
                    if (fragment.searchBeans.size() > 4) {
                        fragment.adapter.setFooterView(fragment.placeholderView);
                    } else {
                        fragment.adapter.removeAllFooterView();
                    }
                }
            }
        }
    }
}
