/*
 * Puts a rendered ad view into the fragment's headerView as its only child and shows the header.
 * On close, the header is emptied and hidden. A null headerView reduces both to the superclass
 * calls.
 */
package com.priravio.app.main;

import android.view.View;

import com.priravio.app.core.ad.AdCallback;

class MaterialFragmentViewCallback extends AdCallback {
    final MaterialFragment fragment;

    MaterialFragmentViewCallback(MaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRendered(View view) {
        super.onRendered(view);
        if (this.fragment.headerView != null) {
            this.fragment.headerView.removeAllViews();
            this.fragment.headerView.addView(view);
            this.fragment.headerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();
        if (this.fragment.headerView != null) {
            this.fragment.headerView.removeAllViews();
            this.fragment.headerView.setVisibility(View.GONE);
        }
    }
}
