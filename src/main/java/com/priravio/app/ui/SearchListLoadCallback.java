/*
 * Applies an already converted search result page to SearchListFragment. It follows the same rules
 * as the Pinduoduo callback: page 1 replaces the list or shows the empty state, later pages
 * append, and load-more ends once a page comes back empty. On the vivo channel it filters the
 * received list in place. onFailure here does not call the superclass.
 */
package com.priravio.app.ui;

import com.priravio.app.core.bean.SearchBean;
import com.priravio.app.core.callback.api.SearchCallback;
import com.priravio.app.core.util.AppUtils;

import java.util.List;

class SearchListLoadCallback extends SearchCallback {
    final SearchListFragment fragment;

    SearchListLoadCallback(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, Exception e) {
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
    public void onList(List<SearchBean> list) {
        // Drop medical goods for vivo
        if (AppUtils.getChannel().trim().equals("vivo"))
            for (int i = 0; i < list.size(); i++) {
                // Removal mutates the list passed in, and i-- makes the loop revisit the index
                // that the next item shifted into.
                if (list.get(i).getTitle().contains("医疗") || list.get(i).getTitle().contains("医用")) {
                    list.remove(i);
                    i--;
                }
            }
        if (fragment.pageNo == 1) {
            // The received list becomes the fragment's backing list, so later pages append to this
            // same object.
            fragment.searchBeans = list;
            if (fragment.searchBeans == null || fragment.searchBeans.size() <= 0) {
                fragment.showEmpty(0, 11, "没有找到您要的宝贝");
            }
            fragment.adapter.setNewData(fragment.searchBeans);
        } else {
            if (list != null && list.size() > 0) {
                fragment.searchBeans.addAll(list);
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.searchSwipLayout.finishLoadMore();
        }
        if (list != null && list.size() > 0) {
            fragment.searchSwipLayout.setEnableLoadMore(true);
        } else {
            fragment.searchSwipLayout.setEnableLoadMore(false);
            // When a page is empty, more than four listed items get the placeholder footer; four
            // or fewer have all footers removed.
            if (fragment.searchBeans.size() > 4) {
                fragment.adapter.setFooterView(fragment.placeholderView);
            } else {
                fragment.adapter.removeAllFooterView();
            }
        }
    }
}
