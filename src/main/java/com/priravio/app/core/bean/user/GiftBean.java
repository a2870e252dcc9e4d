/*
 * Carries one record of eleven values as a plain mutable bean with a getter and setter per field
 * and no logic of its own; nothing is checked on set, so nulls and any string pass through as
 * given.
 */
package com.priravio.app.core.bean.user;

public class GiftBean {

    private String ctime;
    private String rname;
    /**
     * rstatus, pcode and dtype are ints, so a value never set reads as 0, while the other eight
     * fields are Strings and read as null until set.
     */
    private int rstatus;
    private int pcode;
    private String info;
    /**
     * Held as a String, so the amount keeps exactly the format it was given in, and arithmetic
     * must parse it first.
     */
    private String dmoney;
    private int dtype;
    private String wechat;
    private String rcode;
    private String ricon;
    private String rid;

    public String getCtime() {
        return ctime;
    }

    public String getDmoney() {
        return dmoney;
    }

    public int getDtype() {
        return dtype;
    }

    public String getInfo() {
        return info;
    }

    public int getPcode() {
        return pcode;
    }

    public String getRcode() {
        return rcode;
    }

    public String getRicon() {
        return ricon;
    }

    public String getRid() {
        return rid;
    }

    public String getRname() {
        return rname;
    }

    public int getRstatus() {
        return rstatus;
    }

    public String getWechat() {
        return wechat;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDmoney(String dmoney) {
        this.dmoney = dmoney;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPcode(int pcode) {
        this.pcode = pcode;
    }

    public void setRcode(String rcode) {
        this.rcode = rcode;
    }

    public void setRicon(String ricon) {
        this.ricon = ricon;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public void setRstatus(int rstatus) {
        this.rstatus = rstatus;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
