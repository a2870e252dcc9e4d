/*
 * Persists goods records in Realm and tracks per-item browsed and collected flags plus link and
 * token values, all addressed by sid. Flag changes run as asynchronous transactions sharing one
 * task field, so close cancels only the latest. loadBrowsed and loadCollected go through the
 * inherited observeAll, whose listener reruns the filter on every change to the table, so lists
 * refresh after each mark or clear. Both lists are ordered by dtime, newest first, and this class
 * rewrites dtime only when the collected flag changes.
 */
package com.priravio.app.core.db;

import android.text.TextUtils;

import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.callback.SimpleListener;
import com.priravio.app.core.util.AppUtils;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class WareRepository extends BaseRepository<WareBean> {
    private Realm realm;
    private RealmAsyncTask asyncTask;

    @Override
    public Class<WareBean> modelClass() {
        return WareBean.class;
    }

    @Override
    public Realm getRealm() {
        if (realm == null) {
            realm = BaseApplication.getRealm();
        }
        return realm;
    }

    /**
     * Matches any field name passed as key against a string value and returns the first hit or
     * null, synchronously on the cached Realm.
     */
    public WareBean findWare(String key, String value) {
        RealmQuery<WareBean> query = realm.where(WareBean.class);
        query.equalTo(key, value);
        return query.findFirst();
    }

    @Override
    public void observeAll(RealmChangeListener<RealmResults<WareBean>> listener) {
        super.observeAll(listener);
    }

    @Override
    public void save(WareBean entity) {
        super.save(entity);
    }

    /**
     * 更新 crslink、crllink、crtoken，空值不覆盖
     */
    public void updateCredentials(String sid, String crslink, String crllink, String crtoken) {
        asyncTask = realm.executeTransactionAsync(realm -> {
            WareBean goods = realm.where(WareBean.class)
                    .equalTo("sid", sid).findFirst();
            // An unknown sid writes nothing. For a known sid, each empty or null argument keeps
            // the stored value, so passing only crtoken updates just the token.
            if (goods != null) {
                if (!TextUtils.isEmpty(crslink)) {
                    goods.setCrslink(crslink);
                }
                if (!TextUtils.isEmpty(crllink)) {
                    goods.setCrllink(crllink);
                }
                if (!TextUtils.isEmpty(crtoken)) {
                    goods.setCrtoken(crtoken);
                }
                realm.copyToRealmOrUpdate(goods);
            }
        });
    }

    /**
     * 标记已浏览
     */
    public void markBrowsed(String sid, boolean browsed, Realm.Transaction.OnSuccess listener) {
        // When the flag already equals browsed, the transaction returns without changing the
        // record, but it still commits normally.
        asyncTask = realm.executeTransactionAsync(realm -> {
            WareBean good = realm.where(WareBean.class)
                    .equalTo("sid", sid).findFirst();
            if (good != null) {
                if (good.isBrowsed() == browsed) return; //状态相同则不更新
                good.setBrowsed(browsed);
                realm.copyToRealmOrUpdate(good);
            }
        }, listener);
    }

    /**
     * 清空浏览记录
     */
    public void clearBrowsed() {
        // Sets browsed to false on every browsed record and leaves dtime as it is.
        asyncTask = realm.executeTransactionAsync(realm -> {
            RealmQuery<WareBean> query = realm.where(WareBean.class);
            query.equalTo("browsed", true);
            RealmResults<WareBean> results = query.findAll();
            if (results != null && results.size() > 0) {
                for (WareBean good : results) {
                    good.setBrowsed(false);
                }
                realm.copyToRealmOrUpdate(results);
            }
        });
    }

    /**
     * 加载浏览记录
     */
    public void loadBrowsed(SimpleListener<WareBean> listener) {
        // On each change, filters the table to browsed items sorted by dtime descending. An item's
        // place therefore depends on its stored dtime, which markBrowsed does not change.
        observeAll(results -> {
            RealmResults<WareBean> browsed = results.where().equalTo("browsed",
                    true).sort("dtime", Sort.DESCENDING).findAll();
            if (listener != null) {
                listener.onListLoaded(browsed);
            }
        });
    }

    /**
     * 标记已收藏或取消
     */
    public void markCollected(String sid, boolean collected, Realm.Transaction.OnSuccess listener) {
        // Unlike markBrowsed, the success listener is wrapped, so a null listener is tolerated.
        asyncTask = realm.executeTransactionAsync(realm -> {
            WareBean good = realm.where(WareBean.class)
                    .equalTo("sid", sid).findFirst();
            if (good != null) {
                if (good.isCollected() == collected) return; //重复收藏不更新时间
                good.setCollected(collected);
                // The pattern is fixed-width with the largest unit first, so sorting dtime as text
                // in descending order puts the latest change first.
                good.setDtime(AppUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
                realm.copyToRealmOrUpdate(good);
            }
        }, () -> {
            if (listener != null) listener.onSuccess();
        });
    }

    /**
     * 清空收藏
     */
    public void clearCollected() {
        // Sets collected to false on every collected record; their dtime keeps the value written
        // when they were last collected.
        asyncTask = realm.executeTransactionAsync(realm -> {
            RealmQuery<WareBean> query = realm.where(WareBean.class);
            query.equalTo("collected", true);
            RealmResults<WareBean> results = query.findAll();
            if (results != null && results.size() > 0) {
                for (WareBean good : results) {
                    good.setCollected(false);
                }
                realm.copyToRealmOrUpdate(results);
            }
        });
    }

    /**
     * 加载收藏记录
     */
    public void loadCollected(SimpleListener<WareBean> listener) {
        // Uses the same live filtering as loadBrowsed, for collected items with the newest dtime
        // first. The listener receives managed results, which stay valid only while this
        // repository's Realm is open.
        observeAll(results -> {
            RealmResults<WareBean> collected = results.where().equalTo("collected",
                    true).sort("dtime", Sort.DESCENDING).findAll();
            if (listener != null) {
                listener.onListLoaded(collected);
            }
        });
    }

    @Override
    public void close() {
        // The inherited close runs first, so its listeners are detached and its task cancelled
        // while the Realm is still open.
        super.close();
        if (asyncTask != null) {
            asyncTask.cancel();
        }
        if (realm != null) {
            realm.close();
        }
    }
}
