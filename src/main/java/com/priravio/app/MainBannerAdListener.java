/*
 * Ties a CSJ ad's render result to the exit dialog: a rendered view is placed in the dialog, and a
 * selection or a render failure closes the dialog's ad.
 */
package com.priravio.app;

import android.view.View;

import com.priravio.app.core.adv.csj.AdListener;
import com.priravio.app.core.dialog.ExitAdDialog;

class MainBannerAdListener extends AdListener{
    final MainActivity activity;
    final ExitAdDialog dialogAction;
    MainBannerAdListener(MainActivity activity, ExitAdDialog dialogAction){
        this.activity = activity;
        this.dialogAction = dialogAction;
    }
    @Override
    protected void onAdRendered(View adView) {
        // In each callback super runs first, before the dialog is changed.
        super.onAdRendered(adView);
        dialogAction.showAdView(adView);
    }

    @Override
    protected void onAdDisliked() {
        super.onAdDisliked();
        dialogAction.closeAdDialog();
    }

    @Override
    protected void onRenderFailed() {
        super.onRenderFailed();
        dialogAction.closeAdDialog();
    }
}
