package com.priravio.app.main;

import android.view.View;

import com.priravio.app.core.ad.AdCallback;

class NineSubContainerCallback extends AdCallback {
    final NineSubFragment fragment;

    NineSubContainerCallback(NineSubFragment nineSubFragment) {
        this.fragment = nineSubFragment;
    }

    @Override
    public void onRendered(View view) {
        super.onRendered(view);
        if (this.fragment.container != null) {
            this.fragment.container.removeAllViews();
            this.fragment.container.addView(view);
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();
        if (this.fragment.container != null) {
            this.fragment.container.removeAllViews();
        }
    }
}
