/*
 * Confirmation dialog handler where any click dismisses the dialog and then finishes MainActivity;
 * show and close do nothing.
 */
package com.priravio.app;

import android.view.View;

import com.priravio.app.core.dialog.ConfirmDialog;
import com.priravio.app.core.view.listener.AdDialogListener;

class FinishClickListener implements AdDialogListener{
    final ConfirmDialog dialogAction;
    final MainActivity activity;
    FinishClickListener(MainActivity activity, ConfirmDialog dialogAction){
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
        // Every click takes this path; the clicked view is not checked.
        dialogAction.cancel();
        activity.finish();
    }
}
