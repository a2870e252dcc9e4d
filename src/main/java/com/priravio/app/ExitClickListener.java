/*
 * Handles the exit dialog's buttons by integer tag: tag 0 shows the feed ad and dismisses the
 * dialog, while any other tag finishes MainActivity.
 */
package com.priravio.app;

import android.view.View;

import com.priravio.app.core.dialog.ExitAdDialog;
import com.priravio.app.core.view.listener.AdDialogListener;

class ExitClickListener implements AdDialogListener {
    final ExitAdDialog dialogAction;
    final MainActivity activity;
    ExitClickListener(MainActivity activity, ExitAdDialog dialogAction){
        this.activity = activity;
        this.dialogAction = dialogAction;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onClick(View view) {
        // A null or non-Integer tag throws here.
        int cancelClick = (int)view.getTag();
        if (cancelClick == 0) {
            activity.showFeedAd();
            dialogAction.cancel();
            return;
        }
        // On this path the dialog is not dismissed before finishing.
        activity.finish();
    }
}
