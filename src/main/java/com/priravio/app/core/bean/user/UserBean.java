/*
 * Defines the user record that Realm persists, keyed by pid, with one getter and setter per stored
 * field. When an instance is managed by Realm these accessors read and write the database, so
 * setters then need an open write transaction; unmanaged instances act as ordinary objects until
 * copied in.
 */
package com.priravio.app.core.bean.user;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject is what lets Realm manage this class, and the implicit no-argument
 * constructor is the one Realm uses to create instances.
 */
public class UserBean extends RealmObject {

    /**
     * Realm keeps pid unique across stored UserBean objects, and an insert-or-update call uses it
     * to find the row to replace; it cannot be changed once the object is managed, so set it
     * before saving.
     */
    @PrimaryKey
    private String pid;
    private String info;
    private int sex;
    private int coins;
    /**
     * The long fields default to 0 and the String fields to null in a new unmanaged object, and
     * those defaults are what gets stored if no setter runs.
     */
    private long wpoints;
    private String nick;
    private long loginTime;
    private String psw;
    private String phone;
    private long logoutTime;
    private long points;
    private long amount;
    private String zwechat;
    private String wechat;
    private String utoken;
    private long createTime;

    public long getAmount() {
        return amount;
    }

    public int getCoins() {
        return coins;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getInfo() {
        return info;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public long getLogoutTime() {
        return logoutTime;
    }

    public String getNick() {
        return nick;
    }

    public String getPhone() {
        return phone;
    }

    public String getPid() {
        return pid;
    }

    public long getPoints() {
        return points;
    }

    public String getPsw() {
        return psw;
    }

    public int getSex() {
        return sex;
    }

    public String getUtoken() {
        return utoken;
    }

    public String getWechat() {
        return wechat;
    }

    public long getWpoints() {
        return wpoints;
    }

    public String getZwechat() {
        return zwechat;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setLogoutTime(long logoutTime) {
        this.logoutTime = logoutTime;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPoints(long points) {
        this.points = points;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWpoints(long wpoints) {
        this.wpoints = wpoints;
    }

    public void setZwechat(String zwechat) {
        this.zwechat = zwechat;
    }
}
