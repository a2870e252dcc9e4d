/*
 * Shows a rendered ad as the only child of TypeFragment's mAdvContent and empties that container
 * when the ad is closed; both steps are skipped while mAdvContent is null.
 */
package com.priravio.app.other;

import android.view.View;

import com.priravio.app.core.ad.AdCallback;

class TypeAdCallback extends AdCallback {

    final TypeFragment fragment;

    TypeAdCallback(TypeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRendered(View adView) {
        super.onRendered(adView);
        if (fragment.mAdvContent != null){
            fragment.mAdvContent.removeAllViews();
            fragment.mAdvContent.addView(adView);
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();
        if (fragment.mAdvContent != null){
            fragment.mAdvContent.removeAllViews();
        }
    }
}
