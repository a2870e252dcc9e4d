/*
 * Handles taps in an ad-style dialog on the detail screen. The tapped view's integer tag chooses
 * between opening the stored scheme URL in an installed app and dismissing the dialog.
 */
package com.priravio.app.ui;

import android.view.View;

import com.priravio.app.core.dialog.AuthDialog;
import com.priravio.app.core.util.AppInstallUtil;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.view.dialog.AdDialogListener;

class DetailOpenAppListener implements AdDialogListener {

    final String schemeUrl;
    final AuthDialog callback;
    final DetailActivity activity;

    DetailOpenAppListener(DetailActivity activity, String schemeUrl, AuthDialog callback) {
        this.activity = activity;
        this.schemeUrl = schemeUrl;
        this.callback = callback;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onClick(View view) {
        // A view without a tag throws on this unboxing cast. Tag 1 opens the URL and returns, so
        // the dialog stays open. If the app is missing, it shows a toast and falls through to
        // cancel. Tag 2 cancels, and any other tag does nothing.
        int index = (int) view.getTag();
        if (index == 1) {
            if (AppInstallUtil.isAppInstalled(activity)) {
                AppInstallUtil.openSchemeUrl(activity, schemeUrl);
                return;
            }
            AppUtils.showToast("请安装拼多多");
        } else if (index != 2) {
            return;
        }

        callback.cancel();
    }

}
