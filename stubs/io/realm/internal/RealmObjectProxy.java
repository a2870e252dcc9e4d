/*
 * Stand-in for io.realm.internal.RealmObjectProxy (Realm Java): the interface Realm's generated
 * proxies implement. The stand-in Realm stores the beans themselves, so no object implements it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
