/*
 * Routes ad events into the activity's wareDialog: a rendered ad view is added to it, and a
 * dislike or a render failure clears its content. Each handler runs the superclass handler first.
 */
package com.priravio.app.main;

import android.view.View;

import com.priravio.app.core.adv.csj.AdListener;

class MaterialActivityAdCallback extends AdListener {
    final MaterialActivity activity;

    MaterialActivityAdCallback(MaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onAdRendered(View adView) {
        super.onAdRendered(adView);
        this.activity.wareDialog.addContent(adView);
    }

    @Override
    protected void onAdDisliked() {
        super.onAdDisliked();
        this.activity.wareDialog.clearContent();
    }

    @Override
    protected void onRenderFailed() {
        super.onRenderFailed();
        this.activity.wareDialog.clearContent();
    }
}
