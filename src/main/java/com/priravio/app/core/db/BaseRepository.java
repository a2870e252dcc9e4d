/*
 * Generic base for the Realm repositories. Subclasses supply the model class and a Realm, and
 * inherit asynchronous insert, delete-all and observe-all operations. Each write runs as an
 * asynchronous transaction whose task handle is kept so close can cancel it. observeAll keeps its
 * live results so close can detach their listeners.
 */
package com.priravio.app.core.db;

import com.priravio.app.core.callback.SimpleListener;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.RealmResults;

abstract class BaseRepository<T extends RealmObject> {
    /**
     * Holds only the most recent save or saveWithCallback task, so close cancels just that one.
     */
    private RealmAsyncTask writeTask;
    private RealmAsyncTask deleteTask;
    private RealmResults<T> results;

    /**
     * Calls the overridable getRealm before subclass field initializers run. A subclass that
     * caches the Realm in a field with no initializer therefore keeps the instance set here.
     */
    public BaseRepository() {
        getRealm();
    }

    public abstract Class<T> modelClass();

    public abstract Realm getRealm();

    public void save(T entity) {
        writeTask = getRealm().executeTransactionAsync(realm -> {
            realm.copyToRealmOrUpdate(entity);
        });
    }

    /**
     * Uses copyToRealm rather than copyToRealmOrUpdate, so it only inserts. The callbacks run
     * after the transaction succeeds or fails and are skipped when listener is null.
     */
    public void saveWithCallback(T entity, SimpleListener<T> listener) {
        writeTask = getRealm().executeTransactionAsync(realm -> {
            realm.copyToRealm(entity);
        }, () -> {
            if (listener != null) listener.onComplete();
        }, error -> {
            if (listener != null) listener.onError(error);
        });
    }

    public void deleteAll() {
        deleteTask = getRealm().executeTransactionAsync(realm -> {
            realm.delete(modelClass());
        });
    }

    public void observeAll(RealmChangeListener<RealmResults<T>> listener) {
        results = getRealm().where(modelClass()).findAllAsync();
        results.addChangeListener(listener);
    }

    /**
     * Cancels pending writes and removes the observeAll listeners, then clears the fields so a
     * second call does nothing.
     */
    public void close() {
        if (writeTask != null) {
            writeTask.cancel();
            writeTask = null;
        }

        if (deleteTask != null) {
            deleteTask.cancel();
            deleteTask = null;
        }

        if (results != null) {
            results.removeAllChangeListeners();
            results = null;
        }
    }
}
