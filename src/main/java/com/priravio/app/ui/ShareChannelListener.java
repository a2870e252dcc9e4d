/*
 * Share-channel picker behind DetailActivity's share dialog. A click reads the view's tag as a
 * channel of 0, 1 or 2. It then opens ShareBaobeiActivity with that channel and the ware as a JSON
 * string under bean, and cancels the dialog. Close and show do nothing.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.dialog.ShareDialog;
import com.priravio.app.core.view.dialog.AdDialogListener;

class ShareChannelListener implements AdDialogListener {
    final DetailActivity activity;
    final WareBean bean;
    final ShareDialog dialog;

    ShareChannelListener(DetailActivity activity, WareBean wareBean, ShareDialog shareDialog) {
        this.activity = activity;
        this.bean = wareBean;
        this.dialog = shareDialog;
    }

    @Override
    public void onClick(View v) {
        Intent i;
        // The tag must be an Integer. A tag of 1, for example, gives channel extra 1, while any
        // value other than 0 to 2 returns early, starting nothing and leaving the dialog open.
        switch ((int) v.getTag()) {
            case 0:
                i = new Intent(this.activity.getApplicationContext(), ShareBaobeiActivity.class);
                i.putExtra("channel", 0);
                break;
            case 1:
                i = new Intent(this.activity.getApplicationContext(), ShareBaobeiActivity.class);
                i.putExtra("channel", 1);
                break;
            case 2:
                i = new Intent(this.activity.getApplicationContext(), ShareBaobeiActivity.class);
                i.putExtra("channel", 2);
                break;
            default:
                return;
        }
        // The ware is passed as a JSON string rather than as an object, so the receiving screen
        // has to parse it back.
        i.putExtra("bean", JSON.toJSONString(this.bean));
        this.activity.startActivity(i);
        this.dialog.cancel();
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onShow() {
    }
}
