/*
 * Manages the stored user record in Realm, looked up by pid. Writes run as asynchronous
 * transactions, and close cancels the latest delete and update tasks and closes the cached Realm.
 * observeAll is narrowed to the first user, found asynchronously, so its listener receives a
 * single user object rather than a result list.
 */
package com.priravio.app.core.db;

import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.callback.SimpleListener;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmChangeListener;

public class UserRepository extends BaseRepository<UserBean> {
    private Realm realm;
    private RealmAsyncTask updateTask;
    private RealmAsyncTask deleteUserTask;

    @Override
    public Class<UserBean> modelClass() {
        return UserBean.class;
    }

    @Override
    public Realm getRealm() {
        if (realm == null) {
            realm = BaseApplication.getRealm();
        }
        return realm;
    }

    /**
     * Accepts a raw SimpleListener and delegates to the base insert-only write.
     */
    @Override
    public void saveWithCallback(UserBean user, SimpleListener listener) {
        super.saveWithCallback(user, listener);
    }

    @Override
    public void deleteAll() {
        super.deleteAll();
    }

    public void deleteUser(String pid) {
        // Deletes the user whose pid matches; when none matches, nothing happens.
        deleteUserTask = realm.executeTransactionAsync(realm -> {
            UserBean user = realm.where(UserBean.class)
                    .equalTo("pid", pid).findFirst();
            if (user != null) {
                user.deleteFromRealm();
            }
        });
    }

    /**
     * Copies login time, token, both wechat fields and points onto the stored user with the same
     * pid. Other fields keep their stored values. The fetched object is managed by the
     * transaction's Realm, so the setters persist without a copy call.
     */
    public void updateUser(UserBean entity) {
        updateTask = realm.executeTransactionAsync(realm -> {
            UserBean user = realm.where(UserBean.class)
                    .equalTo("pid", entity.getPid()).findFirst();
            if (user != null) {
                user.setLoginTime(entity.getLoginTime());
                user.setUtoken(entity.getUtoken());
                user.setZwechat(entity.getZwechat());
                user.setWechat(entity.getWechat());
                user.setPoints(entity.getPoints());
            }
        });
    }

    public void updateWechat(String pid, String wechat, Realm.Transaction.OnSuccess listener) {
        // The listener runs only after the transaction commits. updateTask then refers to this
        // task, so any earlier updateUser task is no longer tracked.
        updateTask = realm.executeTransactionAsync(realm -> {
            UserBean user = realm.where(UserBean.class)
                    .equalTo("pid", pid).findFirst();
            if (user != null) {
                user.setWechat(wechat);
                realm.copyToRealmOrUpdate(user);
            }
        }, listener);
    }

    /**
     * Returns the first user in the table, or null, synchronously on the cached Realm.
     */
    public UserBean findUser() {
        return realm.where(UserBean.class).findFirst();
    }

    /**
     * The async object returned here is not kept in a field, unlike the results the base
     * implementation stores.
     */
    @Override
    public void observeAll(RealmChangeListener listener) {
        realm.where(UserBean.class)
                .findFirstAsync().addChangeListener(listener);
    }

    @Override
    public void close() {
        super.close();
        if (deleteUserTask != null) {
            deleteUserTask.cancel();
        }
        if (updateTask != null) {
            updateTask.cancel();
        }
        if (realm != null) {
            realm.close();
        }
    }
}
