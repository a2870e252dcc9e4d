/*
 * Handles clicks in VideoDetailActivity's share dialog, using each clicked view's Integer tag as
 * the action. Tags 0–2 open ShareBaobeiActivity with that channel and the ware serialized as JSON.
 * Tag 3 copies the ware's crtoken, and tag 4 copies crslink, falling back to crllink. A handled
 * action cancels the dialog; nothing to copy, or an unknown tag, returns and leaves the dialog
 * open. onShow and onClose do nothing.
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
import com.priravio.app.core.view.dialog.AdDialogListener;

class ShareMenuClickListener implements AdDialogListener {
    final VideoDetailActivity activity;
    final WareBean ware;
    final ShareDialog shareMenu;

    ShareMenuClickListener(VideoDetailActivity activity, WareBean wareBean, ShareDialog shareBaoDialog) {
        this.activity = activity;
        ware = wareBean;
        shareMenu = shareBaoDialog;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer: unboxing a null tag throws a NullPointerException.
        int index = (Integer) view.getTag(); // ShareDialog: 0 微信好友, 1 朋友圈, 2 保存图片
        String tip = "";
        switch (index) {
            case 3:
                //复制淘口令
                String tbk = ware.getCrtoken();
                // Rejects an empty token, the placeholder "无" and the literal string "null".
                if (!TextUtils.isEmpty(tbk) && !tbk.equals("无") && !tbk.equals("null")) {
                    ClipboardHelper.copyText(activity.getApplicationContext(), tbk);
                    tip = "淘口令已复制";
                    AppUtils.showToast(tip);
                } else {
                    // Returning here skips shareMenu.cancel(), so the dialog stays open when there
                    // is nothing to copy.
                    return;
                }
                break;
            case 4:
                //复制链接
                String link = ware.getCrslink();
                // Falls back to the long link when the short link is empty.
                if (TextUtils.isEmpty(link)) {
                    link = ware.getCrllink();
                }
                if (!TextUtils.isEmpty(link)) {
                    ClipboardHelper.copyText(activity.getApplicationContext(), link);
                    tip = "链接已复制";
                    AppUtils.showToast(tip);
                } else {
                    return;
                }
                break;
            case 0:
                transFerToSend(0);
                break;
            case 1:
                transFerToSend(1);
                break;
            case 2:
                transFerToSend(2);
                break;
            default:
                return;
        }

        // Reached only after a copy or a send, since every other path returns first.
        shareMenu.cancel();
    }

    /**
     * Passes the tag as the "channel" extra and the whole WareBean as JSON in the "bean" extra.
     */
    private void transFerToSend(int type) {
        Intent intent = new Intent(activity.getApplicationContext(),
                ShareBaobeiActivity.class);
        intent.putExtra("channel", type);
        intent.putExtra("bean", JSON.toJSONString(ware));
        activity.startActivity(intent);
    }
}
