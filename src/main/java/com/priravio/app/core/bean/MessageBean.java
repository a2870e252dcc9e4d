/*
 * Realm-persisted message record keyed by sid, holding item text, prices, links, a type, a state
 * and a creation timestamp. Each public getter and setter forwards to a realmGet$ or realmSet$
 * method, and only those touch the fields, so a subclass overriding them, such as a Realm proxy
 * bound to a stored row, redirects every read and write without changing callers. The constructor
 * seeds sid, sllink, cllink, mtype, state and date before any caller can set them. The other
 * fields keep Java defaults: null for strings and 0 for numbers.
 */
package com.priravio.app.core.bean;

import com.priravio.app.core.util.AppUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_priravio_app_core_bean_MessageBeanRealmProxyInterface;

public class MessageBean extends RealmObject implements com_priravio_app_core_bean_MessageBeanRealmProxyInterface {
    /**
     * Primary key; since the constructor gives every new object the same sid, each must receive
     * its own before it is stored, or keys collide.
     */
    @PrimaryKey
    private String sid;
    private String sname;
    private String simgs;
    private String sllink;
    private int sales;
    private float sprice;
    private float syprice;
    private float coupon;
    private String sicon;
    private String crslink;
    private String cllink;
    private String crllink;
    private String crtoken;
    private String shopTitle;
    private String provcity;
    private int mtype;
    private int state;
    /**
     * Formatted text rather than a date type; the fixed-width, largest-unit-first pattern makes
     * text order match time order.
     */
    private String date;

    public MessageBean() {
        // Runs first so a proxy instance has its context before the defaults below pass through
        // the overridable realmSet$ methods.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The key and both link fields start as empty strings, not null, so reading them right
        // after construction never returns null.
        realmSet$sid("");
        realmSet$sllink("");
        realmSet$cllink("");
        // Explicit 0 matches the Java default but keeps the seeded values in one visible place, as
        // does state below.
        realmSet$mtype(0);
        // Time of construction, not of storage, so an object built now and saved later keeps the
        // earlier time; the pattern always yields 19 characters.
        realmSet$date(AppUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
        realmSet$state(0);
    }

    /**
     * Reads through realmGet$ rather than the field, so the result is whatever that method, or an
     * override of it, returns; the other getters follow the same route.
     */
    public String getCllink() {
        return realmGet$cllink();
    }

    public float getCoupon() {
        return realmGet$coupon();
    }

    public String getCrllink() {
        return realmGet$crllink();
    }

    public String getCrslink() {
        return realmGet$crslink();
    }

    public String getCrtoken() {
        return realmGet$crtoken();
    }

    public String getDate() {
        return realmGet$date();
    }

    public int getMtype() {
        return realmGet$mtype();
    }

    public String getProvcity() {
        return realmGet$provcity();
    }

    public int getSales() {
        return realmGet$sales();
    }

    public String getShopTitle() {
        return realmGet$shopTitle();
    }

    public String getSicon() {
        return realmGet$sicon();
    }

    public String getSid() {
        return realmGet$sid();
    }

    public String getSimgs() {
        return realmGet$simgs();
    }

    public String getSllink() {
        return realmGet$sllink();
    }

    public String getSname() {
        return realmGet$sname();
    }

    public float getSprice() {
        return realmGet$sprice();
    }

    public int getState() {
        return realmGet$state();
    }

    public float getSyprice() {
        return realmGet$syprice();
    }

    /**
     * Writes through realmSet$; on a managed Realm object such a write needs an active write
     * transaction, and the other setters behave the same way.
     */
    public void setCllink(String cllink) {
        realmSet$cllink(cllink);
    }

    public void setCoupon(float coupon) {
        realmSet$coupon(coupon);
    }

    public void setCrllink(String crllink) {
        realmSet$crllink(crllink);
    }

    public void setCrslink(String crslink) {
        realmSet$crslink(crslink);
    }

    public void setCrtoken(String crtoken) {
        realmSet$crtoken(crtoken);
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setMtype(int mtype) {
        realmSet$mtype(mtype);
    }

    public void setProvcity(String provcity) {
        realmSet$provcity(provcity);
    }

    public void setSales(int sales) {
        realmSet$sales(sales);
    }

    public void setShopTitle(String shopTitle) {
        realmSet$shopTitle(shopTitle);
    }

    public void setSicon(String sicon) {
        realmSet$sicon(sicon);
    }

    /**
     * No uniqueness check; a duplicate sid is only detected when the object is stored.
     */
    public void setSid(String sid) {
        realmSet$sid(sid);
    }

    public void setSimgs(String simgs) {
        realmSet$simgs(simgs);
    }

    public void setSllink(String sllink) {
        realmSet$sllink(sllink);
    }

    public void setSname(String sname) {
        realmSet$sname(sname);
    }

    public void setSprice(float sprice) {
        realmSet$sprice(sprice);
    }

    /**
     * Any int is accepted, with no range check.
     */
    public void setState(int state) {
        realmSet$state(state);
    }

    public void setSyprice(float syprice) {
        realmSet$syprice(syprice);
    }

    /**
     * Base read path returning the Java field; the public getters call this and never the field
     * directly.
     */
    @Override
    public String realmGet$cllink() {
        return cllink;
    }

    @Override
    public float realmGet$coupon() {
        return coupon;
    }

    @Override
    public String realmGet$crllink() {
        return crllink;
    }

    @Override
    public String realmGet$crslink() {
        return crslink;
    }

    @Override
    public String realmGet$crtoken() {
        return crtoken;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$mtype() {
        return mtype;
    }

    @Override
    public String realmGet$provcity() {
        return provcity;
    }

    @Override
    public int realmGet$sales() {
        return sales;
    }

    @Override
    public String realmGet$shopTitle() {
        return shopTitle;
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
    public String realmGet$simgs() {
        return simgs;
    }

    @Override
    public String realmGet$sllink() {
        return sllink;
    }

    @Override
    public String realmGet$sname() {
        return sname;
    }

    @Override
    public float realmGet$sprice() {
        return sprice;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public float realmGet$syprice() {
        return syprice;
    }

    /**
     * Base write path that only assigns the field, so null or any value is accepted without
     * validation.
     */
    @Override
    public void realmSet$cllink(String cllink) {
        this.cllink = cllink;
    }

    @Override
    public void realmSet$coupon(float coupon) {
        this.coupon = coupon;
    }

    @Override
    public void realmSet$crllink(String crllink) {
        this.crllink = crllink;
    }

    @Override
    public void realmSet$crslink(String crslink) {
        this.crslink = crslink;
    }

    @Override
    public void realmSet$crtoken(String crtoken) {
        this.crtoken = crtoken;
    }

    /**
     * Overwrites the constructor timestamp; no format check is made, so any string is accepted.
     */
    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$mtype(int mtype) {
        this.mtype = mtype;
    }

    @Override
    public void realmSet$provcity(String provcity) {
        this.provcity = provcity;
    }

    @Override
    public void realmSet$sales(int sales) {
        this.sales = sales;
    }

    @Override
    public void realmSet$shopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    @Override
    public void realmSet$sicon(String sicon) {
        this.sicon = sicon;
    }

    @Override
    public void realmSet$sid(String sid) {
        this.sid = sid;
    }

    @Override
    public void realmSet$simgs(String simgs) {
        this.simgs = simgs;
    }

    @Override
    public void realmSet$sllink(String sllink) {
        this.sllink = sllink;
    }

    @Override
    public void realmSet$sname(String sname) {
        this.sname = sname;
    }

    @Override
    public void realmSet$sprice(float sprice) {
        this.sprice = sprice;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public void realmSet$syprice(float syprice) {
        this.syprice = syprice;
    }
}
