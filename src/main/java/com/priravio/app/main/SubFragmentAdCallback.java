/*
 * Places a rendered ad view into SubFragment's goodsDialog, and clears that dialog's content when
 * the ad is disliked or fails to render.
 */
package com.priravio.app.main;

import android.view.View;

import com.priravio.app.core.adv.csj.AdListener;

class SubFragmentAdCallback extends AdListener {
    final SubFragment fragment;

    SubFragmentAdCallback(SubFragment subFragment) {
        this.fragment = subFragment;
    }

    @Override
    protected void onAdRendered(View view) {
        // Each override calls super first and only then updates the dialog.
        super.onAdRendered(view);
        this.fragment.goodsDialog.addContent(view);
    }

    @Override
    protected void onAdDisliked() {
        super.onAdDisliked();
        this.fragment.goodsDialog.clearContent();
    }

    @Override
    protected void onRenderFailed() {
        super.onRenderFailed();
        this.fragment.goodsDialog.clearContent();
    }
}
