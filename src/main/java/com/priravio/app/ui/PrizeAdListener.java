/*
 * Buttons of the rotary prize dialog. A click opens CVideoActivity for a result with request code
 * 4001, passing the prize's curl as the url extra, but only when curl is non-empty. The dialog is
 * then cancelled in either case. Closing just cancels the dialog, and showing does nothing.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.priravio.app.core.adv.csj.CVideoActivity;
import com.priravio.app.core.bean.rotary.CopPrize;
import com.priravio.app.core.dialog.RotaryPrizeDialog;
import com.priravio.app.core.view.dialog.AdDialogListener;

class PrizeAdListener implements AdDialogListener {
    final LuckyRotaryActivity activity;
    final CopPrize prize;
    final RotaryPrizeDialog dialog;

    PrizeAdListener(LuckyRotaryActivity activity, CopPrize copPrize, RotaryPrizeDialog rotaryPrizeDialog) {
        this.activity = activity;
        this.prize = copPrize;
        this.dialog = rotaryPrizeDialog;
    }

    @Override
    public void onClick(View v) {
        // With an empty curl the click only dismisses the dialog, so no 4001 result will come
        // back.
        if (!TextUtils.isEmpty(this.prize.getCurl())) {
            Intent i = new Intent(this.activity, CVideoActivity.class);
            i.putExtra("url", this.prize.getCurl());
            this.activity.startActivityForResult(i, 4001);
        }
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
