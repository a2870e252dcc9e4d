/*
 * Stores daily activity records in Realm and looks up the record whose date field matches today's
 * date.
 */
package com.priravio.app.core.db;

import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.bean.ActiveBean;
import com.priravio.app.core.util.AppUtils;

import io.realm.Realm;

public class ActiveRepository extends BaseRepository<ActiveBean> {
    private Realm realm;

    @Override
    public Class<ActiveBean> modelClass() {
        return ActiveBean.class;
    }

    @Override
    public Realm getRealm() {
        if (realm == null) {
            realm = BaseApplication.getRealm();
        }
        return realm;
    }

    @Override
    public void save(ActiveBean entity) {
        super.save(entity);
    }

    /**
     * Returns the first record whose date equals today formatted as yyyy-MM-dd, or null when none
     * has been saved yet. The query runs synchronously on the cached Realm, which the base
     * constructor already filled through getRealm.
     */
    public ActiveBean findByToday() {
        String date = AppUtils.getCurrentTime("yyyy-MM-dd");
        return realm.where(ActiveBean.class)
                .equalTo("date", date).findFirst();
    }
}
