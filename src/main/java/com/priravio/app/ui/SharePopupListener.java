/*
 * Handles taps in the share dialog for one ware. The tag of the tapped view picks a channel,
 * ShareBaobeiActivity is started with that channel and the ware as JSON, and the dialog closes.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.dialog.ShareDialog;
import com.priravio.app.core.view.listener.AdDialogListener;

class SharePopupListener implements AdDialogListener {
    final DetailActivity activity;
    final WareBean ware;
    final ShareDialog sharePopup;

    SharePopupListener(DetailActivity activity, WareBean ware, ShareDialog sharePopup) {
        this.activity = activity;
        this.ware = ware;
        this.sharePopup = sharePopup;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onClick(View view) {
        // The view's tag must be an Integer; a missing or differently typed tag throws here.
        int tag = (int) view.getTag();
        int channel = 0;
        Intent intent = null;
        // Tags 0, 1 and 2 map to the channel of the same number and all open ShareBaobeiActivity;
        // tag 2, for example, sends channel 2.
        switch (tag) {
            case 0:
                channel = 0;
                intent = new Intent(activity.getApplicationContext(), ShareBaobeiActivity.class);
                break;
            case 1:
                channel = 1;
                intent = new Intent(activity.getApplicationContext(), ShareBaobeiActivity.class);
                break;
            case 2:
                channel = 2;
                intent = new Intent(activity.getApplicationContext(), ShareBaobeiActivity.class);
                break;
        }
        // Any other tag leaves intent null, so nothing starts and the dialog stays open.
        if (null == intent) {
            return;
        }
        intent.putExtra("channel", channel);
        intent.putExtra("bean", JSON.toJSONString(ware));
        activity.startActivity(intent);
        // The dialog is dismissed only after the activity has been started.
        sharePopup.cancel();
    }
};
