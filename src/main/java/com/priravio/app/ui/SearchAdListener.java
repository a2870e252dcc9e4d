/*
 * Places an ad view in SearchListFragment's detailDialog. The ad is shown when it renders and
 * removed when it is selected or fails to render, so detailDialog must exist before any of these
 * callbacks arrive.
 */
package com.priravio.app.ui;

import android.view.View;

import com.priravio.app.core.adv.csj.CsjAdListener;

class SearchAdListener extends CsjAdListener {
    final SearchListFragment fragment;

    SearchAdListener(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onRendered(View view) {
        // Each callback runs the superclass handling first and only then changes the dialog.
        super.onRendered(view);
        fragment.detailDialog.setAdView(view);
    }

    @Override
    protected void onSelected() {
        super.onSelected();
        fragment.detailDialog.removeAdView();
    }

    @Override
    protected void onRenderFail() {
        super.onRenderFail();
        fragment.detailDialog.removeAdView();
    }
};
