package com.priravio.app.core.db;

import android.text.TextUtils;

import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.callback.SimpleListener;
import com.priravio.app.core.util.AppUtils;

import io.realm.ImportFlag;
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

    public WareBean findWare(String key, String value) {
        RealmQuery<WareBean> query = realm.c(WareBean.class);
        query.a(key, value);
        return query.d();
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
        asyncTask = realm.a(realm -> {
            WareBean goods = realm.c(WareBean.class)
                    .a("sid", sid).d();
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
                realm.b(goods);
            }
        });
    }

    /**
     * 标记已浏览
     */
    public void markBrowsed(String sid, boolean browsed, Realm.Transaction.OnSuccess listener) {
        asyncTask = realm.a(realm -> {
            WareBean good = realm.c(WareBean.class)
                    .a("sid", sid).d();
            if (good != null) {
                if (good.isBrowsed() == browsed) return; //状态相同则不更新
                good.setBrowsed(browsed);
                realm.b(good);
            }
        }, listener);
    }

    /**
     * 清空浏览记录
     */
    public void clearBrowsed() {
        asyncTask = realm.a(realm -> {
            RealmQuery<WareBean> query = realm.c(WareBean.class);
            query.a("browsed", true);
            RealmResults<WareBean> results = query.b();
            if (results != null && results.size() > 0) {
                for (WareBean good : results) {
                    good.setBrowsed(false);
                }
                realm.a(results, new ImportFlag[0]);
            }
        });
    }

    /**
     * 加载浏览记录
     */
    public void loadBrowsed(SimpleListener<WareBean> listener) {
        observeAll(results -> {
            RealmResults<WareBean> _results = results.e().a("browsed",
                    true).a("dtime", Sort.DESCENDING).b();
            if (listener != null) {
                listener.onListLoaded(_results);
            }
        });
    }

    /**
     * 标记已收藏或取消
     */
    public void markCollected(String sid, boolean collected, Realm.Transaction.OnSuccess listener) {
        asyncTask = realm.a(realm -> {
            WareBean good = realm.c(WareBean.class)
                    .a("sid", sid).d();
            if (good != null) {
                if (good.isCollected() == collected) return; //重复收藏不更新时间
                good.setCollected(collected);
                good.setDtime(AppUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
                realm.b(good);
            }
        }, () -> {
            if (listener != null) listener.onSuccess();
        });
    }

    /**
     * 清空收藏
     */
    public void clearCollected() {
        asyncTask = realm.a(realm -> {
            RealmQuery<WareBean> query = realm.c(WareBean.class);
            query.a("collected", true);
            RealmResults<WareBean> results = query.b();
            if (results != null && results.size() > 0) {
                for (WareBean good : results) {
                    good.setCollected(false);
                }
                realm.a(results, new ImportFlag[0]);
            }
        });
    }

    /**
     * 加载收藏记录
     */
    public void loadCollected(SimpleListener<WareBean> listener) {
        observeAll(results -> {
            RealmResults<WareBean> _results = results.e().a("collected",
                    true).a("dtime", Sort.DESCENDING).b();
            if (listener != null) {
                listener.onListLoaded(_results);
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
