/*
 * Buttons of the rotary login dialog. A click starts LoginActivity for a result with request code
 * 3006, so the outcome returns to LuckyRotaryActivity under that code, and then cancels the
 * dialog. Closing only cancels the dialog, and showing does nothing.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.view.View;

import com.priravio.app.core.dialog.RotaryLoginDialog;
import com.priravio.app.core.view.dialog.AdDialogListener;

class LoginPromptListener implements AdDialogListener {
    final LuckyRotaryActivity activity;
    final RotaryLoginDialog dialog;

    LoginPromptListener(LuckyRotaryActivity activity, RotaryLoginDialog rotaryLoginDialog) {
        this.activity = activity;
        this.dialog = rotaryLoginDialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivityForResult(new Intent(this.activity.getApplicationContext(), LoginActivity.class), 3006);
        this.dialog.cancel();
    }

    @Override
    public void onClose() {
        this.dialog.cancel();
    }

    @Override
    public void onShow() {
    }
}
