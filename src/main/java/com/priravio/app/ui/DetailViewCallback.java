/*
 * Puts each rendered ad view into the detail activity's ad container and empties the container on
 * close. Both steps are skipped when the container is null.
 */
package com.priravio.app.ui;

import android.view.View;

import com.priravio.app.core.ad.AdCallback;

class DetailViewCallback extends AdCallback {

    final DetailActivity activity;

    DetailViewCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRendered(View adView) {
        super.onRendered(adView);
        if (activity.advContentLayout != null) {
            // Clearing first leaves only the newest ad in the container.
            activity.advContentLayout.removeAllViews();
            activity.advContentLayout.addView(adView);
            activity.advContentLayout.setVisibility(View.VISIBLE);
            activity.bindAdvBackground();
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();
        if (activity.advContentLayout != null) {
            activity.advContentLayout.removeAllViews();
            // GONE rather than INVISIBLE, so the empty container takes no layout space.
            activity.advContentLayout.setVisibility(View.GONE);
        }
    }

}
