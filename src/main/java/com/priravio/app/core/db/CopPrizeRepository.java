/*
 * Reads and updates prize records filtered by phone number. Queries run asynchronously and report
 * to a SimpleListener from change listeners on live results held in fields. Each new query removes
 * the previous query's listener, so only the latest caller is notified. close detaches both
 * listeners and cancels the pending write. markUsed changes the state of the same record that
 * checkRedPacket looks for, using the same phone and sname filter.
 */
package com.priravio.app.core.db;

import android.text.TextUtils;

import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.bean.rotary.CopPrize;
import com.priravio.app.core.callback.SimpleListener;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class CopPrizeRepository extends BaseRepository<CopPrize> {
    private Realm realm;
    /**
     * Holds only the latest markUsed transaction.
     */
    private RealmAsyncTask asyncTask;
    private RealmResults<CopPrize> phoneResults;
    private RealmResults<CopPrize> redPacketResults;

    @Override
    public Class<CopPrize> modelClass() {
        return CopPrize.class;
    }

    @Override
    public Realm getRealm() {
        if (realm == null) {
            realm = BaseApplication.getRealm();
        }
        return realm;
    }

    @Override
    public void save(CopPrize entity) {
        super.save(entity);
    }

    /**
     * An empty phone or the literal text null is rejected with onError(null). Otherwise the change
     * listener fires once the async query loads, and again whenever matching rows change. Each
     * time it passes the matches re-sorted by dtime ascending.
     */
    public void queryByPhone(String phone, SimpleListener<CopPrize> listener) {
        if (!TextUtils.isEmpty(phone) && !phone.equals("null")) {
            RealmQuery<CopPrize> query = realm.where(CopPrize.class);
            query.equalTo("phone", phone);
            // Drops the earlier query's listener so the previous caller stops receiving updates.
            if (phoneResults != null) phoneResults.removeAllChangeListeners();
            phoneResults = query.findAllAsync();
            phoneResults.addChangeListener(results -> {
                RealmResults<CopPrize> prizes = results
                        .where().sort("dtime", Sort.ASCENDING).findAll();
                if (listener != null) {
                    listener.onListLoaded(prizes);
                }
            });
        } else {
            if (listener != null) {
                listener.onError(null);
            }
        }
    }

    /**
     * Reports onComplete when at least one record matches both the phone and the fixed sname
     * value, otherwise onError(null). Because this is a change listener, it can fire again later
     * as the data changes.
     */
    public void checkRedPacket(String phone, SimpleListener<CopPrize> listener) {
        RealmQuery<CopPrize> query = realm.where(CopPrize.class);
        query.equalTo("phone", phone);
        query.and();
        query.equalTo("sname", "现金红包");
        if (redPacketResults != null) redPacketResults.removeAllChangeListeners();
        redPacketResults = query.findAllAsync();
        redPacketResults.addChangeListener(results -> {
            if (results != null && results.size() > 0) {
                if (listener != null) listener.onComplete();
            } else {
                if (listener != null) {
                    listener.onError(null);
                }
            }
        });
    }

    /**
     * 标记红包已兑换
     */
    public void markUsed(String phone) {
        // The lambda's realm parameter shadows the field and is the background Realm the
        // transaction runs on. The record must therefore be fetched and changed inside the lambda.
        asyncTask = realm.executeTransactionAsync(realm -> {
            RealmQuery<CopPrize> query = realm.where(CopPrize.class);
            query.equalTo("phone", phone);
            query.and();
            query.equalTo("sname", "现金红包");
            CopPrize mainPrize = query.findFirst();
            if (mainPrize != null) {
                // A record already in state 1 is left untouched, so repeated calls write nothing.
                if (mainPrize.getState() == 1) return;
                mainPrize.setState(1);
                realm.copyToRealmOrUpdate(mainPrize);
            }
        });
    }

    @Override
    public void close() {
        if (phoneResults != null) {
            phoneResults.removeAllChangeListeners();
            phoneResults = null;
        }
        if (redPacketResults != null) {
            redPacketResults.removeAllChangeListeners();
            redPacketResults = null;
        }
        // Listeners are removed before the inherited cleanup, and this class's own task is
        // cancelled after it.
        super.close();
        if (asyncTask != null) {
            asyncTask.cancel();
            asyncTask = null;
        }
    }
}
