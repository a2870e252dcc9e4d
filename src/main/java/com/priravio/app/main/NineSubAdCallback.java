/*
 * Routes a rendered ad view into NineSubFragment's itemDialog, and empties that dialog's content
 * when the ad is disliked or fails to render.
 */
package com.priravio.app.main;

import android.view.View;

import com.priravio.app.core.adv.csj.AdListener;

class NineSubAdCallback extends AdListener {
    final NineSubFragment fragment;

    NineSubAdCallback(NineSubFragment nineSubFragment) {
        this.fragment = nineSubFragment;
    }

    @Override
    protected void onAdRendered(View view) {
        // Each override calls super first, so the base AdListener's handling runs before the
        // dialog changes.
        super.onAdRendered(view);
        this.fragment.itemDialog.addContent(view);
    }

    @Override
    protected void onAdDisliked() {
        super.onAdDisliked();
        this.fragment.itemDialog.clearContent();
    }

    @Override
    protected void onRenderFailed() {
        super.onRenderFailed();
        this.fragment.itemDialog.clearContent();
    }
}
