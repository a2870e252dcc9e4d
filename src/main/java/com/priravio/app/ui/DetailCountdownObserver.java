/*
 * Countdown observer for DetailActivity that acts only in onStart: it hides the loading indicator
 * and, when built with stage 0, opens the shop link. With any other stage it only hides loading,
 * and ticks and completion are ignored.
 */
package com.priravio.app.ui;

import com.priravio.app.core.callback.Listener;

class DetailCountdownObserver extends Listener<Long> {
    final DetailActivity activity;
    final int stage;

    DetailCountdownObserver(DetailActivity activity, int stage) {
        this.activity = activity;
        this.stage = stage;
    }

    @Override
    public void onStart() {
        this.activity.dismissLoading();
        if (this.stage == 0) {
            this.activity.openShopLink();
        }
    }

    @Override
    public void onNext(Long l) {
    }

    @Override
    public void onFinish() {
    }
}
