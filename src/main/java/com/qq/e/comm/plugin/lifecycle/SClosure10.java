/*
 * Receives broadcasts for one LifecycleManager and hands each one to a helper on that manager.
 */
package com.qq.e.comm.plugin.lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SClosure10 extends BroadcastReceiver {
    final LifecycleManager manager;

    SClosure10(LifecycleManager lifecycleManager) {
        manager = lifecycleManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context and intent are ignored, so every broadcast triggers the same call.
        LifecycleManager.access$2600(manager);
    }
}
