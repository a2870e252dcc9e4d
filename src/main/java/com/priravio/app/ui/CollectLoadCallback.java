/*
 * Listener for a Long-valued task run from the collect screen: it only hides the activity's
 * loading indicator when the task starts, and it ignores values and completion.
 */
package com.priravio.app.ui;

import com.priravio.app.core.callback.Listener;

class CollectLoadCallback extends Listener<Long> {
    final CollectActivity activity;

    CollectLoadCallback(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.hideLoading();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onNext(Long value) {

    }
}
