/*
 * Reacts to a product dialog's show, click and close events. Each event reports a smart-search
 * analytics code: 0 on show, 2 for detail, 3 for search, 4 on close. Show and click also report
 * verify events 0 and 1 with the product sid. A click opens DetailActivity for type 0 or
 * SearchActivity for any other type. Closing clears the clipboard.
 */
package com.priravio.app;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.priravio.app.ui.DetailActivity;
import com.priravio.app.ui.SearchActivity;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.clipboard.ClipboardHelper;
import com.priravio.app.core.dialog.SmartDialog;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.report.ErrorCodes;
import com.priravio.app.core.view.listener.AdDialogListener;

class WareActionListener implements AdDialogListener {

    final MainActivity activity;
    final WareBean ware;
    final SmartDialog action;
    final int type;
    WareActionListener(MainActivity activity, WareBean ware, SmartDialog action, int type) {
        this.activity = activity;
        this.ware = ware;
        this.action = action;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        ErrorCodes.reportVerifyError(1, ware.getSid());
        // The dialog is cancelled before navigation in both branches.
        action.cancel();
        Intent intent;
        String key, value;
        // Only type 0 goes to the detail page; 1 or any other value searches by the product name
        // instead.
        if (type == 0) {
            // to detail
            AnalyticsEvents.reportSmartSearch(activity.getApplicationContext(), 2);
            intent = new Intent(activity, DetailActivity.class);
            key = "data";
            // The whole bean is sent as a fastjson string under "data", not individual fields.
            value = JSON.toJSONString(ware);
        } else {
            AnalyticsEvents.reportSmartSearch(activity.getApplicationContext(), 3);
            intent = new Intent(activity, SearchActivity.class);
            key = "keyword";
            // to search
            value = ware.getSname();
        }
        // A single extra is put, with its key and value chosen by the branch above.
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    @Override
    public void onClose() {
        AnalyticsEvents.reportSmartSearch(activity.getApplicationContext(), 4);
        // Besides reporting code 4, dismissing the dialog clears the clipboard through
        // ClipboardHelper.
        ClipboardHelper.clearClipboard(activity);
    }

    @Override
    public void onShow() {
        AnalyticsEvents.reportSmartSearch(activity.getApplicationContext(), 0);
        ErrorCodes.reportVerifyError(0, ware.getSid());
    }
}
