/*
 * Handles the logoff dialog's events. A click cancels the dialog and then asks the settings
 * activity to log off, a close only cancels it, and showing does nothing.
 */
package com.priravio.app.ui;

import android.view.View;

import com.priravio.app.core.dialog.LogoffDialog;
import com.priravio.app.core.view.listener.AdDialogListener;

class SettingDialogListener implements AdDialogListener {
    final SettingActivity activity;
    final LogoffDialog dialog;

    SettingDialogListener(SettingActivity activity, LogoffDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        activity.requestLogoff();
    }

    @Override
    public void onClose() {
        dialog.cancel();
    }

    @Override
    public void onShow() {

    }
}
