/*
 * Follows the end of the lucky wheel animation in LuckyRotaryActivity, then posts a task on the
 * activity's static handler. That task either opens LuckyRotaryKefuActivity when openKefu is set,
 * or shows the coupon dialog for prizeIndex. The start and repeat callbacks are ignored. The task
 * reads activity.user only when it runs, not when the wheel stops.
 */
package com.priravio.app.ui;

import android.content.Intent;

import com.priravio.app.core.view.rotary.LuckyRotaryView;

class RotaryEndListener implements LuckyRotaryView.RotaryAnimationListener {
    final LuckyRotaryActivity activity;
    final boolean openKefu;
    final int prizeIndex;

    RotaryEndListener(LuckyRotaryActivity activity, boolean openKefu, int prizeIndex) {
        this.activity = activity;
        this.openKefu = openKefu;
        this.prizeIndex = prizeIndex;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationRepeat() {
    }

    @Override
    public void onAnimationEnd() {
        // Show the result one second after the wheel stops
        LuckyRotaryActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (openKefu) {
                    Intent intent = new Intent();
                    intent.setClass(activity.getApplicationContext(), LuckyRotaryKefuActivity.class);
                    // With no user the kefu screen still opens, just without the wechat extra.
                    if (activity.user != null) {
                        intent.putExtra("wechat", activity.user.getZwechat());
                    }
                    activity.startActivity(intent);
                    return;
                }
                // Reached only when openKefu is false; prizeIndex is passed through unchanged.
                activity.showCouponDialog(prizeIndex);
            }
        }, 1000);
    }
}
