/*
 * Stores search tags in Realm and returns them newest first. getRealm fetches a Realm from
 * BaseApplication on every call and keeps the last one in a field.
 */
package com.priravio.app.core.db;

import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.bean.SrhTagBean;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class SrhTagRepository extends BaseRepository<SrhTagBean> {
    private Realm realm;

    @Override
    public Class<SrhTagBean> modelClass() {
        return SrhTagBean.class;
    }

    @Override
    public Realm getRealm() {
        realm = BaseApplication.getRealm();
        return realm;
    }

    @Override
    public void save(SrhTagBean entity) {
        super.save(entity);
    }

    @Override
    public void deleteAll() {
        super.deleteAll();
    }

    /**
     * Runs synchronously on the stored Realm and sorts by date descending. It returns subList over
     * the whole result, a list view backed by those results, which is empty when no tags exist.
     */
    public List<SrhTagBean> findAllSorted() {
        RealmQuery<SrhTagBean> query = realm.where(SrhTagBean.class);
        RealmResults<SrhTagBean> results = query.findAll()
                .sort("date", Sort.DESCENDING);
        return results.subList(0, results.size());
    }
}
