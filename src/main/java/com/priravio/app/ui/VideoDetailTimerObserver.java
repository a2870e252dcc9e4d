/*
 * Timer listener whose onStart dismisses VideoDetailActivity's progress view. When type is 0 it
 * also calls onLoadFinished; any other type only dismisses. onNext and onFinish do nothing.
 */
package com.priravio.app.ui;

import com.priravio.app.core.callback.Listener;

class VideoDetailTimerObserver extends Listener<Long> {
    final VideoDetailActivity activity;
    final int type;

    VideoDetailTimerObserver(VideoDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onStart() {
        activity.dismissProgress();
        if (type == 0) {
            activity.onLoadFinished();
        }
    }

    @Override
    public void onNext(Long aLong) {

    }

    @Override
    public void onFinish() {

    }
}
