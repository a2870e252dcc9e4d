/*
 * Puts a rendered ad view into the fragment's ad container and scrolls the parent list to the ad
 * slot. When the ad is closed, the container is emptied.
 */
package com.priravio.app.center;

import android.view.View;

import com.priravio.app.core.ad.AdCallback;

class AdContentCallback extends AdCallback {
    final MyFragment fragment;

    AdContentCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRendered(View view) {
        // Clearing first keeps only the newest ad view in the container.
        if (fragment.mAdvContent != null) {
            fragment.mAdvContent.removeAllViews();
            fragment.mAdvContent.addView(view);
        }
        if (fragment.parentRecycler != null) {
            fragment.parentRecycler.smoothScrollToPosition(fragment.adPosition);
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();
        if (fragment.mAdvContent != null) fragment.mAdvContent.removeAllViews();
    }
}
