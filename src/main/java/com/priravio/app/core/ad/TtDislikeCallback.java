/*
 * Maps the TT dislike dialog to AdCallback: choosing an option counts as closing the ad, while
 * cancel and refuse do nothing.
 */
package com.priravio.app.core.ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;

class TtDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    final AdLoader loader;
    final AdCallback callback;

    TtDislikeCallback(AdLoader loader, AdCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefuse() {
    }

    /**
     * The chosen position and option text are ignored.
     */
    @Override
    public void onSelected(int position, String option) {
        if (callback != null) {
            callback.onClosed();
        }
    }
}
