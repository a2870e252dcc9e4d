/*
 * Stand-in for io.realm.RealmAsyncTask (Realm Java): a pending async transaction; cancel drops it
 * if it has not run yet.
 */
package io.realm;

public interface RealmAsyncTask {
    void cancel();
}
