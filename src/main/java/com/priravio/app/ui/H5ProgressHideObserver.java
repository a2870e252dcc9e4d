/*
 * Timer listener whose onStart hides H5Activity's progress bar, reached through the owning
 * H5WebViewClient; onNext and onFinish do nothing.
 */
package com.priravio.app.ui;

import android.view.View;

import com.priravio.app.core.callback.Listener;

class H5ProgressHideObserver extends Listener<Long> {
    final H5WebViewClient owner;

    H5ProgressHideObserver(H5WebViewClient client) {
        this.owner = client;
    }

    @Override
    public void onStart() {
        owner.activity.mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNext(Long aLong) {

    }

    @Override
    public void onFinish() {

    }
}
