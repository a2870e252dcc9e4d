/*
 * Stand-in for io.realm.RealmObject (Realm Java): base class of the stored beans. An object is
 * managed while it sits in a Realm's table (realm set); copies handed in or out are not.
 */
package io.realm;

public abstract class RealmObject {
    transient Realm realm;

    public final void deleteFromRealm() {
        realm.remove(this);
    }

    /** Called after each commit that changed this class while the object is stored; a blank object never changes. */
    public final <E extends RealmObject> void addChangeListener(RealmChangeListener<E> listener) {
        if (realm != null) realm.addObjectListener(this, listener);
    }
}
