/*
 * Handles the exchange submission result with a toast and, on success, makes sure the record
 * history is shown and current.
 */
package com.priravio.app.ui;

import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

class ExchangeSubmitCallback extends DataCallback {
    final ExchangeActivity activity;

    ExchangeSubmitCallback(ExchangeActivity exchangeActivity) {
        this.activity = exchangeActivity;
    }

    @Override
    public void onFailure(int i, Exception exception) {
        AppUtils.showToast("兑换失败,请联系客服微信");
    }

    @Override
    public void onData(String str) {
        AppUtils.showToast("提交成功,请复制取款码发送至客服微信获取返利");
        // If the history toggle is already checked, a direct reload refreshes it; otherwise it was
        // unchecked and is switched on.
        if (this.activity.pinArrow.isChecked()) {
            this.activity.loadTixianHistory();
            return;
        }
        this.activity.pinArrow.setChecked(!this.activity.pinArrow.isChecked());
    }
}
