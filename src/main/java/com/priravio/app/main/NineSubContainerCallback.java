/*
 * Puts a rendered ad view into NineSubFragment's headerLayout, replacing anything already there,
 * and empties the header when the ad closes.
 */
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
        // The null check makes a render or close that arrives while headerLayout is null do
        // nothing instead of throwing.
        if (this.fragment.headerLayout != null) {
            // Removing first keeps at most one ad view in the header.
            this.fragment.headerLayout.removeAllViews();
            this.fragment.headerLayout.addView(view);
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();
        if (this.fragment.headerLayout != null) {
            this.fragment.headerLayout.removeAllViews();
        }
    }
}
