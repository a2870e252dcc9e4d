/*
 * Dialog listener for the web page screen's bottom menu: a click saves the image at the stored URL
 * and then cancels the menu, while show and close events are ignored.
 */
package com.priravio.app.ui;

import android.view.View;

import com.priravio.app.core.dialog.BottomMenuDialog;
import com.priravio.app.core.view.dialog.AdDialogListener;

class H5ButtonListener implements AdDialogListener {
    final H5Activity activity;
    final String url;
    final BottomMenuDialog callback;

    @Override
    public void onShow() {
    }

    H5ButtonListener(H5Activity h5Activity, String str, BottomMenuDialog bottomMenuDialog) {
        this.activity = h5Activity;
        this.url = str;
        this.callback = bottomMenuDialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.saveImage(this.url);
        this.callback.cancel();
    }

    @Override
    public void onClose() {
    }
}
