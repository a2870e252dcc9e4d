/*
 * Stand-in for io.realm.RealmChangeListener (Realm Java): called on the main looper after a
 * committed transaction changed what it watches, and once when an async query has loaded.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
