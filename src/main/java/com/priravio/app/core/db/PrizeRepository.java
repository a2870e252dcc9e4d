/*
 * Records lottery prizes in Realm and marks them redeemed. savePrize builds an entity from its
 * arguments and writes it asynchronously. markLotteryUsed later sets ltype to 1 on the record with
 * the same uid. Each write keeps its own task field, so close can cancel both after the inherited
 * cleanup.
 */
package com.priravio.app.core.db;

import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.bean.rotary.PrizeBean;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmQuery;

public class PrizeRepository extends BaseRepository<PrizeBean> {
    private Realm realm;
    private RealmAsyncTask addTask;
    private RealmAsyncTask updateTask;

    @Override
    public Class<PrizeBean> modelClass() {
        return PrizeBean.class;
    }

    @Override
    public Realm getRealm() {
        if (realm == null) {
            realm = BaseApplication.getRealm();
        }
        return realm;
    }

    /**
     * 存储抽奖(奖品)
     */
    public void savePrize(String sid, int times, int ctype, int ltype, float zmoney) {
        PrizeBean prize = new PrizeBean();
        prize.setUid(sid);
        prize.setTimes(times);
        prize.setCtype(ctype);
        prize.setLtype(ltype);
        prize.setZmoney(zmoney);
        addTask = realm.executeTransactionAsync(realm -> {
            realm.copyToRealmOrUpdate(prize);
        });
    }

    /**
     * 标记已兑换
     */
    public void markLotteryUsed(String uid) {
        updateTask = realm.executeTransactionAsync(realm -> {
            RealmQuery<PrizeBean> query = realm.where(PrizeBean.class);
            query.equalTo("uid", uid);
            PrizeBean prize = query.findFirst();
            // An ltype of 1 marks the prize redeemed. An unknown uid or an already redeemed prize
            // leaves the data unchanged.
            if (prize != null && prize.getLtype() != 1) {
                prize.setLtype(1);
                realm.copyToRealmOrUpdate(prize);
            }
        });
    }

    @Override
    public void close() {
        super.close();
        if (addTask != null) {
            addTask.cancel();
            addTask = null;
        }
        if (updateTask != null) {
            updateTask.cancel();
            updateTask = null;
        }
    }
}
