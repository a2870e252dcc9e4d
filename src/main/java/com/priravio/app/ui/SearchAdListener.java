/*
 * Places an ad view in SearchListFragment's detailDialog. The ad is shown when it renders and
 * removed when it is selected or fails to render, so detailDialog must exist before any of these
 * callbacks arrive.
 */
package com.priravio.app.ui;

import android.view.View;

import com.priravio.app.core.adv.csj.AdListener;

class SearchAdListener extends AdListener {
    final SearchListFragment fragment;

    SearchAdListener(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onAdRendered(View view) {
        // Each callback runs the superclass handling first and only then changes the dialog.
        super.onAdRendered(view);
        fragment.detailDialog.addContent(view);
    }

    @Override
    protected void onAdDisliked() {
        super.onAdDisliked();
        fragment.detailDialog.clearContent();
    }

    @Override
    protected void onRenderFailed() {
        super.onRenderFailed();
        fragment.detailDialog.clearContent();
    }
};
