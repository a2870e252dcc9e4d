/*
 * Groups one user's prize data, keyed by uid, as a Realm model object: a list of strings in
 * bagData, a list of linked CopPrize records in couponData, three int fields and a float. Getters
 * and setters route through realmGet$ and realmSet$ accessors, which here just read or write the
 * fields.
 */
package com.priravio.app.core.bean.rotary;

import io.realm.com_priravio_app_core_bean_rotary_PrizeBeanRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * 奖品信息
 */

public class PrizeBean extends RealmObject implements com_priravio_app_core_bean_rotary_PrizeBeanRealmProxyInterface {
    /**
     * Both lists start null on a new unmanaged instance, since the constructor does not create
     * them, so callers must set or null-check them before adding items.
     */
    private RealmList<String> bagData;
    /**
     * Holds references to CopPrize objects, each keyed by its own sid; storing this object with
     * Realm also stores or links those prizes.
     */
    private RealmList<CopPrize> couponData;
    private int ctype;
    private int ltype;
    private int times;
    /**
     * Realm requires distinct uid values among stored PrizeBean rows.
     */
    @PrimaryKey
    private String uid;
    private float zmoney;
    public PrizeBean(){
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }
    public RealmList<String> getBagData() {
        return realmGet$bagData();
    }

    public void setBagData(RealmList<String> bagData) {
        realmSet$bagData(bagData);
    }

    public RealmList<CopPrize> getCouponData() {
        return realmGet$couponData();
    }

    public void setCouponData(RealmList<CopPrize> couponData) {
        realmSet$couponData(couponData);
    }

    public int getCtype() {
        return realmGet$ctype();
    }

    public void setCtype(int ctype) {
        realmSet$ctype(ctype);
    }

    public int getLtype() {
        return realmGet$ltype();
    }

    public void setLtype(int ltype) {
        realmSet$ltype(ltype);
    }

    public int getTimes() {
        return realmGet$times();
    }

    public void setTimes(final int times) {
       realmSet$times(times);
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public float getZmoney() {
        return realmGet$zmoney();
    }

    public void setZmoney(float zmoney) {
        realmSet$zmoney(zmoney);
    }

    /**
     * The list accessors are declared with the raw RealmList type, so getBagData and getCouponData
     * return them through an unchecked conversion to their element types.
     */
    @Override
    public RealmList realmGet$bagData() {
        return bagData;
    }

    @Override
    public RealmList realmGet$couponData() {
        return couponData;
    }

    @Override
    public int realmGet$ctype() {
        return ctype;
    }

    @Override
    public int realmGet$ltype() {
        return ltype;
    }

    @Override
    public int realmGet$times() {
        return times;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public float realmGet$zmoney() {
        return zmoney;
    }

    @Override
    public void realmSet$bagData(RealmList bagData) {
     this.bagData=bagData;
    }

    @Override
    public void realmSet$couponData(RealmList couponData) {
        this.couponData=couponData;
    }

    @Override
    public void realmSet$ctype(int ctype) {
        this.ctype=ctype;
    }

    @Override
    public void realmSet$ltype(int ltype) {
      this.ltype=ltype;
    }

    @Override
    public void realmSet$times(int times) {
     this.times=times;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid=uid;
    }

    @Override
    public void realmSet$zmoney(float zmoney) {
     this.zmoney=zmoney;
    }
}
