/*
 * Turns smart-search results for a keyword into a product dialog on MainActivity. A direct match
 * shows dialog type 0, a list result shows type 1 built from its first entry, and a failure hands
 * the keyword to handleClipboardCode. Each override calls the superclass first.
 */
package com.priravio.app;

import com.priravio.app.core.bean.SearchBean;
import com.priravio.app.core.bean.SmartSearchBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.callback.api.SmartSearchCallback;
import com.priravio.app.core.util.AppUtils;

import java.util.List;

class SearchResultListener extends SmartSearchCallback {

    final MainActivity activity;
    final String keyword;
    SearchResultListener(MainActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onFailure(int errorCode, Exception e) {
        super.onFailure(errorCode, e);
        // The keyword is kept from construction so the fallback can work on the same text after
        // the search fails.
        activity.handleClipboardCode(keyword);
    }

    @Override
    public void onSmart(SmartSearchBean bean) {
        super.onSmart(bean);
        AppUtils.e("[智能搜索]查询成功！本次搜索直接转链产品");
        WareBean ware = SmartSearchBean.parse(bean);
        // The first argument is the dialog type; 0 marks a direct product, while onList passes 1.
        activity.showWareDialog(0, ware);
    }

    @Override
    public void onList(List<SearchBean> result) {
        super.onList(result);
        AppUtils.e("[智能搜索]查询成功！该商品非联盟商品，系统使用它的标题来搜索同类产品");
        // A null or empty list shows no dialog, and only the first result is used.
        if (result != null && result.size() > 0) {
            WareBean wareBean = SearchBean.parse(result.get(0));
            activity.showWareDialog(1, wareBean);
        }
    }
}
