/*
 * Supplies the exchange screen's pinning parameters to the shared adsorbent behaviour. Each getter
 * reads the live activity field, so later layout changes are picked up on the next call.
 */
package com.priravio.app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.priravio.app.core.view.adsortbent.SingleAdsorbentListener;

class ExchangeAdsorbentListener extends SingleAdsorbentListener {
    final ExchangeActivity activity;

    ExchangeAdsorbentListener(ExchangeActivity exchangeActivity) {
        this.activity = exchangeActivity;
    }

    @Override
    public int getOffset() {
        // The offset is twice the title height, e.g. a 120 px title gives 240.
        return this.activity.titleHeight * 2;
    }

    @Override
    public View getTargetView() {
        return this.activity.pinView;
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public int getMinHeight() {
        return this.activity.viewportWidth;
    }

    @Override
    public ViewGroup getContainer() {
        return this.activity.pinContainer;
    }
}
