/*
 * Puts ad lifecycle events into a view container. A rendered ad view replaces whatever the
 * container held, and closing the ad empties it; errors only reach the base callback.
 */
package com.priravio.app.center.view;

import android.view.View;
import android.widget.RelativeLayout;

import com.priravio.app.core.ad.AdCallback;

class AdvLayoutCallback extends AdCallback {
    final MyAdvContentView adContentView;
    final RelativeLayout container;

    AdvLayoutCallback(MyAdvContentView adContentView, RelativeLayout container) {
        this.adContentView = adContentView;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
    }

    @Override
    public void onRendered(View adView) {
        super.onRendered(adView);
        // A null container is tolerated: the base callback still runs. Clearing before adding
        // keeps a single ad view even if rendering is reported more than once.
        if (container != null) {
            container.removeAllViews();
            container.addView(adView);
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();
        if (container != null) {
            container.removeAllViews();
        }
    }
}
