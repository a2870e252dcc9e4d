/*
 * Handles an authorization-link request for SearchResultActivity after the base handling in each
 * method. A returned link is passed to the activity's open-app dialog. Success adds nothing beyond
 * the base handling. Failure logs the code and message and asks the user by toast to retry.
 */
package com.priravio.app.ui;

import com.priravio.app.core.callback.ResultCallback;
import com.priravio.app.core.util.AppUtils;

class SearchResultAuthCallback extends ResultCallback {
    final SearchResultActivity activity;

    SearchResultAuthCallback(SearchResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // com.priravio.app.core.callback.ResultCallback
    public void onLinks(String pdd, String tb) {
        super.onLinks(pdd, tb);
        // Both links are logged, but only pdd reaches the dialog.
        AppUtils.log("mUrl:" + pdd + "url:" + tb);
        this.activity.showOpenAppDialog(pdd);
    }

    @Override // com.priravio.app.core.callback.ResultCallback
    public void onSuccess() {
        super.onSuccess();
    }

    @Override // com.priravio.app.core.callback.ResultCallback
    public void onFailure(int code, Exception e) {
        super.onFailure(code, e);
        AppUtils.log("获取授权链接onError:" + code + "/" + (e == null ? "未知错误" : e.getMessage()));
        AppUtils.showToast("获取授权链接失败,请重试");
    }
}
