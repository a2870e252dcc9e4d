/*
 * Activity lifecycle callbacks that only react to an activity's destruction; the other callbacks
 * do nothing. The ad loaders use it to drop the activity their shared instance holds.
 */
package com.priravio.app.core.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityDestroyListener implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
