/*
 * Stores one CopPrize record as a Realm model object keyed by sid, with coupon and zk as floats, a
 * numeric state and several text fields. The constructor gives a new record state 0 and sets dtime
 * to the current time formatted as yyyy-MM-dd HH:mm:ss, so a fresh instance already carries a
 * creation stamp. Public getters and setters pass through the realmGet$ and realmSet$ accessors.
 * Here those accessors just read or write the fields, leaving a managed subclass free to override
 * them.
 */
package com.priravio.app.core.bean.rotary;

import com.priravio.app.core.util.AppUtils;

import io.realm.com_priravio_app_core_bean_rotary_CopPrizeRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class CopPrize extends RealmObject implements com_priravio_app_core_bean_rotary_CopPrizeRealmProxyInterface {
    /**
     * Unlike the String fields, coupon and zk read as 0.0 when never set, since primitive float
     * fields cannot be null.
     */
    private float coupon;
    private String curl;
    private String dtime;
    private String etime;
    private String phone;
    private String sicon;
    /**
     * Realm's primary key for this type: stored CopPrize rows must have distinct sid values, and
     * an update-style copy matches existing rows by it.
     */
    @PrimaryKey
    private String sid;
    private String sname;
    private int state;
    private float zk;
    /**
     * The injection must come first because the two default assignments after it go through the
     * accessors, which on a managed subclass need the object context.
     */
    public CopPrize(){
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        realmSet$state(0);
        // The pattern yields a 19-character string running from the four-digit year down to
        // seconds; a later setDtime replaces it.
        realmSet$dtime(AppUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
    }
    public float getCoupon() {
        return realmGet$coupon();
    }

    public void setCoupon(float coupon) {
        realmSet$coupon(coupon);
    }

    public String getCurl() {
        return realmGet$curl();
    }

    public void setCurl(String curl) {
        realmSet$curl(curl);
    }

    public String getDtime() {
        return realmGet$dtime();
    }

    public void setDtime(String dtime) {
        realmSet$dtime(dtime);
    }

    public String getEtime() {
        return realmGet$etime();
    }

    public void setEtime(String etime) {
        realmSet$etime(etime);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getSicon() {
        return realmGet$sicon();
    }

    public void setSicon(String sicon) {
        realmSet$sicon(sicon);
    }

    public String getSid() {
        return realmGet$sid();
    }

    public void setSid(String sid) {
        realmSet$sid(sid);
    }

    public String getSname() {
        return realmGet$sname();
    }

    public void setSname(String sname) {
        realmSet$sname(sname);
    }

    /**
     * Starts at 0 from the constructor; no other value is set anywhere in this class.
     */
    public int getState() {
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    public float getZk() {
        return realmGet$zk();
    }

    public void setZk(float zk) {
        realmSet$zk(zk);
    }

    @Override
    public float realmGet$coupon() {
        return coupon;
    }

    @Override
    public String realmGet$curl() {
        return curl;
    }

    @Override
    public String realmGet$dtime() {
        return dtime;
    }

    @Override
    public String realmGet$etime() {
        return etime;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$sicon() {
        return sicon;
    }

    @Override
    public String realmGet$sid() {
        return sid;
    }

    @Override
    public String realmGet$sname() {
        return sname;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public float realmGet$zk() {
        return zk;
    }

    @Override
    public void realmSet$coupon(float coupon) {
        this.coupon=coupon;
    }

    @Override
    public void realmSet$curl(String curl) {
       this.curl=curl;
    }

    @Override
    public void realmSet$dtime(String dtime) {
      this.dtime=dtime;
    }

    @Override
    public void realmSet$etime(String etime) {
        this.etime=etime;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone=phone;
    }

    @Override
    public void realmSet$sicon(String sicon) {
        this.sicon=sicon;
    }

    @Override
    public void realmSet$sid(String sid) {
        this.sid=sid;
    }

    @Override
    public void realmSet$sname(String sname) {
        this.sname=sname;
    }

    /**
     * Stores state with no range check, so any int is accepted.
     */
    @Override
    public void realmSet$state(int state) {
        this.state=state;
    }

    @Override
    public void realmSet$zk(float zk) {
        this.zk=zk;
    }
}
