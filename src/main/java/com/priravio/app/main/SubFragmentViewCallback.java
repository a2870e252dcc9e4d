/*
 * Shows a rendered ad in SubFragment's bannerContainer, replacing any earlier view and making the
 * container visible. When the ad closes, it empties and hides the container. Errors go only to the
 * base AdCallback.
 */
package com.priravio.app.main;

import android.view.View;

import com.priravio.app.core.ad.AdCallback;

class SubFragmentViewCallback extends AdCallback {
    final SubFragment fragment;

    SubFragmentViewCallback(SubFragment subFragment) {
        this.fragment = subFragment;
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
    }

    @Override
    public void onRendered(View view) {
        super.onRendered(view);
        // A null bannerContainer makes render and close do nothing rather than throw.
        if (this.fragment.bannerContainer != null) {
            this.fragment.bannerContainer.removeAllViews();
            this.fragment.bannerContainer.addView(view);
            this.fragment.bannerContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();
        if (this.fragment.bannerContainer != null) {
            this.fragment.bannerContainer.removeAllViews();
            // GONE rather than INVISIBLE, so the empty container takes no layout space.
            this.fragment.bannerContainer.setVisibility(View.GONE);
        }
    }
}
