/*
 * Caches goods detail records in Realm and fetches one by goodsId synchronously. Unlike most
 * sibling repositories, getRealm takes a Realm from BaseApplication on every call and overwrites
 * the field, and close closes the last Realm taken.
 */
package com.priravio.app.core.db;

import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.bean.convert.DtkDetailBean;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmQuery;

public class DtkDetailRepository extends BaseRepository<DtkDetailBean> {
    private Realm realm;
    private RealmAsyncTask asyncTask;

    @Override
    public Class<DtkDetailBean> modelClass() {
        return DtkDetailBean.class;
    }

    @Override
    public Realm getRealm() {
        realm = BaseApplication.getRealm();
        return realm;
    }

    @Override
    public void save(DtkDetailBean entity) {
        super.save(entity);
    }

    /**
     * Returns the first detail with the given goodsId, or null, using the Realm stored by the
     * latest getRealm call.
     */
    public DtkDetailBean findByGoodsId(String goodsId) {
        RealmQuery<DtkDetailBean> query = realm.where(DtkDetailBean.class);
        query.equalTo("goodsId", goodsId);
        return query.findFirst();
    }

    @Override
    public void close() {
        super.close();
        if (asyncTask != null) asyncTask.cancel();
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }
}
