/*
 * Stand-in for io.realm.RealmResults (Realm Java): the list a RealmQuery found. While it has
 * change listeners it is re-run after each committed transaction that changed its class, and the
 * listeners are called with it on the main looper.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    void load() {
        clear();
        addAll(query.run());
    }

    void notifyListeners() {
        load();
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(query.realm, query.clazz, this);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        query.realm.observed.add(this);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        query.realm.observed.remove(this);
    }
}
