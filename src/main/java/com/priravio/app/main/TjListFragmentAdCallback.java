/*
 * Feeds ad events into the fragment's goodsDialog: a rendered ad view is added as content, while a
 * dislike or a failed render clears the dialog's content. The superclass handler runs first in
 * each case.
 */
package com.priravio.app.main;

import android.view.View;

import com.priravio.app.core.adv.csj.AdListener;

class TjListFragmentAdCallback extends AdListener {
    final TjListFragment fragment;

    TjListFragmentAdCallback(TjListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onAdRendered(View adView) {
        super.onAdRendered(adView);
        this.fragment.goodsDialog.addContent(adView);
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
