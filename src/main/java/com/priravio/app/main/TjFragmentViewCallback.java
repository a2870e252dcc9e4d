/*
 * Places a rendered ad view as the only child of the fragment's advContent container and empties
 * the container when the ad is closed. Both steps are skipped when advContent is null, and the
 * container's visibility is never changed.
 */
package com.priravio.app.main;

import android.view.View;

import com.priravio.app.core.ad.AdCallback;

class TjFragmentViewCallback extends AdCallback {
    final TjFragment fragment;

    TjFragmentViewCallback(TjFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRendered(View view) {
        super.onRendered(view);
        if (this.fragment.advContent != null) {
            this.fragment.advContent.removeAllViews();
            this.fragment.advContent.addView(view);
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();
        if (this.fragment.advContent != null) {
            this.fragment.advContent.removeAllViews();
        }
    }
}
