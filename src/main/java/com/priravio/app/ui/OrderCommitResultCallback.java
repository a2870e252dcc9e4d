/*
 * Handles the order submission reply. Failure shows a toast; success shows a toast, opens the
 * order list with extra "type" set to 1, and finishes the commit screen so Back does not return to
 * it.
 */
package com.priravio.app.ui;

import android.content.Intent;

import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

class OrderCommitResultCallback extends DataCallback {
    final OrderCommitActivity activity;

    OrderCommitResultCallback(OrderCommitActivity orderCommitActivity) {
        this.activity = orderCommitActivity;
    }

    @Override
    public void onFailure(int i, Exception exception) {
        AppUtils.showToast("未找到此订单或订单已提交");
    }

    @Override
    public void onData(String str) {
        AppUtils.showToast("提交成功");
        Intent intent = new Intent(this.activity.getApplicationContext(), OrderListActivity.class);
        intent.putExtra("type", 1);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
