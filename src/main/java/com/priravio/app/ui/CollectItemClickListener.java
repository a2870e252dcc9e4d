/*
 * Handles button clicks from a ShareDialog opened for one WareBean on the collect screen. Tags 3
 * and 4 copy the ware's token or link to the clipboard and show a toast. Tags 0 to 2 open
 * ShareBaobeiActivity with that value as the channel and the ware as JSON. After any handled
 * action the dialog is cancelled; onShow and onClose do nothing.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.clipboard.ClipboardHelper;
import com.priravio.app.core.dialog.ShareDialog;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.view.listener.AdDialogListener;

class CollectItemClickListener implements AdDialogListener {
    final CollectActivity activity;
    final WareBean ware;
    final ShareDialog dismissCallback;

    CollectItemClickListener(CollectActivity activity, WareBean bean, ShareDialog dismissCallback) {
        this.activity = activity;
        this.ware = bean;
        this.dismissCallback = dismissCallback;
    }

    public void onShow() {
    }

    public void onClose() {
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // The view tag must be an Integer; a null tag fails on unboxing before the switch is
        // reached.
        int tag = (int) view.getTag(); // ShareDialog: 0 微信好友, 1 朋友圈, 2 保存图片
        switch (tag) {
            case 3:
                String token = ware.getCrtoken();
                // A token that is empty or equals the literal text "无" or "null" counts as
                // missing, and the early return leaves the dialog open.
                if (TextUtils.isEmpty(token) || token.equals("无") || token.equals("null")) {
                    return;
                } else {
                    ClipboardHelper.copyText(activity.getApplicationContext(), token);
                    AppUtils.showToast("淘口令已复制");
                }
                break;
            case 4:
                // getCrllink is used only when getCrslink is empty; if both are empty the method
                // returns and the dialog stays open.
                String link = ware.getCrslink();
                if (TextUtils.isEmpty(link)) {
                    link = ware.getCrllink();
                }
                if (TextUtils.isEmpty(link)) {
                    return;
                } else {
                    ClipboardHelper.copyText(activity.getApplicationContext(), link);
                    AppUtils.showToast("链接已复制");
                }
                break;
            case 0:
                // Cases 0, 1 and 2 differ only in the channel extra, and the ware is passed as a
                // fastjson string, not as a Parcelable.
                intent = new Intent(activity.getApplicationContext(), ShareBaobeiActivity.class);
                intent.putExtra("channel", 0);
                intent.putExtra("bean", JSON.toJSONString(ware));
                activity.startActivity(intent);
                break;
            case 1:
                intent = new Intent(activity.getApplicationContext(), ShareBaobeiActivity.class);
                intent.putExtra("channel", 1);
                intent.putExtra("bean", JSON.toJSONString(ware));
                activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent(activity.getApplicationContext(), ShareBaobeiActivity.class);
                intent.putExtra("channel", 2);
                intent.putExtra("bean", JSON.toJSONString(ware));
                activity.startActivity(intent);
                break;
            // Unknown tags return before the cancel below, so only the five handled actions close
            // the dialog.
            default:
                return;
        }
        // Reached only after a successful copy or after starting the share activity.
        dismissCallback.cancel();
    }
}
