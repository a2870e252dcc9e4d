/*
 * Touch listener for the goods share screen that hands every touch event to the activity's onTouch
 * and returns its result, so the activity decides whether the event is consumed.
 */
package com.priravio.app.ui;

import android.view.MotionEvent;
import android.view.View;

class ShareBaobeiTouchListener implements View.OnTouchListener {
    final ShareBaobeiActivity_ViewBinding binding;
    final ShareBaobeiActivity activity;

    ShareBaobeiTouchListener(ShareBaobeiActivity_ViewBinding shareBaobeiActivity_ViewBinding, ShareBaobeiActivity shareBaobeiActivity) {
        this.binding = shareBaobeiActivity_ViewBinding;
        this.activity = shareBaobeiActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.activity.onTouch(view, motionEvent);
    }
}
