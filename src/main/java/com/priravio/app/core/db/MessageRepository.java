/*
 * Keeps messages in Realm, tracks their read state and delivers message lists to a SimpleListener;
 * markAllRead moves rows from state 0 to 1. Writes run as asynchronous transactions tracked in one
 * task field. Reads go through the inherited observeAll, so each listener fires on load and again
 * after every change to the message table, including those made by markRead and markAllRead. close
 * cancels the latest write and closes the cached Realm.
 */
package com.priravio.app.core.db;

import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.bean.MessageBean;
import com.priravio.app.core.callback.SimpleListener;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class MessageRepository extends BaseRepository<MessageBean> {
    private Realm realm;
    private RealmAsyncTask asyncTask;

    @Override
    public Class<MessageBean> modelClass() {
        return MessageBean.class;
    }

    @Override
    public Realm getRealm() {
        if (realm == null) {
            realm = BaseApplication.getRealm();
        }
        return realm;
    }

    /**
     * 标记已读
     */
    public void markRead(String sid) {
        // Sets state 1 on the first message whose sid matches; an unknown sid changes nothing.
        asyncTask = realm.executeTransactionAsync(realm -> {
            RealmQuery<MessageBean> query = realm.where(MessageBean.class);
            query.equalTo("sid", sid);
            MessageBean messageBean = query.findFirst();
            if (messageBean != null) {
                messageBean.setState(1);
                realm.copyToRealmOrUpdate(messageBean);
            }
        });
    }

    /**
     * 全部标记为已读
     */
    public void markAllRead() {
        asyncTask = realm.executeTransactionAsync(realm -> {
            RealmQuery<MessageBean> query = realm.where(MessageBean.class);
            // Only messages with state 0 are loaded and switched to state 1.
            query.equalTo("state", 0);
            RealmResults<MessageBean> results = query.findAll();
            if (results != null && results.size() > 0) {
                for (MessageBean msg : results) {
                    msg.setState(1);
                }
                realm.copyToRealmOrUpdate(results);
            }
        });
    }


    /**
     * 加载全部消息
     */
    public void loadAllSorted(SimpleListener<MessageBean> listener) {
        // Sorts by date, newest first, and hands the listener detached copies made by
        // copyFromRealm, which stay usable after the Realm closes. An empty table produces
        // onError(null) instead of an empty list.
        observeAll(results -> {
            RealmResults<MessageBean> sorted = results
                    .sort("date", Sort.DESCENDING);
            if (sorted != null && sorted.size() > 0) {
                List<MessageBean> msgList = realm.copyFromRealm(sorted);
                if (msgList == null || msgList.size() <= 0) {
                    if (listener != null) {
                        listener.onError(null);
                    }
                } else {
                    if (listener != null) {
                        listener.onListLoaded(msgList);
                    }
                }
            } else {
                if (listener != null) {
                    listener.onError(null);
                }
            }
        });
    }


    /**
     * 查找最新消息
     */
    public void loadLatest(SimpleListener<MessageBean> listener) {
        // On each change, first reports the newest message by date through onData, then the live
        // state-0 rows through onListLoaded. With no messages only an empty list is sent and
        // onData is not called.
        observeAll(results -> {
            if (results != null && results.size() > 0) {
                MessageBean msg = results.sort("date", Sort.DESCENDING).get(0);
                if (msg != null) {
                    if (listener != null) {
                        listener.onData(msg);
                    }
                }
                RealmResults<MessageBean> unreads = results
                        .where().equalTo("state", 0).findAll();
                if (listener != null) {
                    listener.onListLoaded(unreads);
                }
            } else {
                if (listener != null) {
                    listener.onListLoaded(new ArrayList<>());
                }
            }
        });
    }

    @Override
    public void close() {
        super.close();
        if (asyncTask != null) {
            asyncTask.cancel();
        }
        if (realm != null) {
            realm.close();
        }
    }
}
