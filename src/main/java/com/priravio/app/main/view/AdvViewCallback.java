/*
 * Mirrors an ad's lifecycle into a given container: a rendered ad view replaces whatever the
 * container holds, and closing the ad empties it. With a null container, both callbacks do only
 * the base-class work.
 */
package com.priravio.app.main.view;

import android.view.View;
import android.widget.RelativeLayout;

import com.priravio.app.core.ad.AdCallback;

class AdvViewCallback extends AdCallback {
    final RelativeLayout container;
    final AdvContentView contentView;

    AdvViewCallback(AdvContentView contentView, RelativeLayout container) {
        this.contentView = contentView;
        this.container = container;
    }

    @Override
    public void onRendered(View view) {
        super.onRendered(view);
        if(container != null){
            // Clearing first keeps at most one ad view in the container when onRendered fires more
            // than once.
            container.removeAllViews();
            container.addView(view);
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();
        if(container != null) {
            container.removeAllViews();
        }
    }
}
