/*
 * Activity lifecycle callbacks that a subclass completes with onActivityDestroyed; the other
 * callbacks do nothing unless overridden. The ad loaders use it to drop the activity their shared
 * instance holds, and BaseApplication to track the current activity.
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
