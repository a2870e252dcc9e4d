/*
 * Stand-in for io.realm.internal.SyncObjectServerFacade (Realm Java): hands out the application
 * Context given to Realm.init.
 */
package io.realm.internal;

import android.content.Context;

import io.realm.Realm;

public class SyncObjectServerFacade {
    public static Context getApplicationContext() {
        return Realm.applicationContext;
    }
}
