/*
 * Ad callbacks for DtkRankListActivity's detailDialog. A rendered ad view is added to the dialog.
 * The dialog's content is cleared when the ad is disliked or fails to render. The base AdListener
 * handling always runs first.
 */
package com.priravio.app.ui;

import android.view.View;

import com.priravio.app.core.adv.csj.AdListener;

class RankAdListener extends AdListener {
    final DtkRankListActivity activity;

    RankAdListener(DtkRankListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onAdRendered(View view) {
        super.onAdRendered(view);
        this.activity.detailDialog.addContent(view);
    }

    @Override
    protected void onAdDisliked() {
        super.onAdDisliked();
        this.activity.detailDialog.clearContent();
    }

    @Override
    protected void onRenderFailed() {
        super.onRenderFailed();
        this.activity.detailDialog.clearContent();
    }
}
