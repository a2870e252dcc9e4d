/*
 * Shows a rendered ad view as the only child of the activity's headerView and makes the header
 * visible. Closing the ad empties and hides the header. Both steps are skipped when headerView is
 * null, and errors go only to the superclass.
 */
package com.priravio.app.main;

import android.view.View;

import com.priravio.app.core.ad.AdCallback;

class MaterialActivityViewCallback extends AdCallback {
    final MaterialActivity activity;

    MaterialActivityViewCallback(MaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
    }

    @Override
    public void onRendered(View view) {
        super.onRendered(view);
        if (this.activity.headerView != null) {
            this.activity.headerView.removeAllViews();
            this.activity.headerView.addView(view);
            this.activity.headerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();
        if (this.activity.headerView != null) {
            this.activity.headerView.removeAllViews();
            this.activity.headerView.setVisibility(View.GONE);
        }
    }
}
