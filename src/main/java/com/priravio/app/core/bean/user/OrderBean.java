/*
 * Stores one record of ten values as a plain mutable bean; each field has a getter and a setter
 * that pass the reference or primitive straight through, with no checks or derived values.
 */
package com.priravio.app.core.bean.user;

public class OrderBean {

    private String ctime;
    private String sname;
    /**
     * Kept as text like every other non-int field, so the bean neither parses nor rounds it.
     */
    private String fmoney;
    private String info;
    private String jtime;
    private String foid;
    /**
     * dstatus and scode are the two int fields, so both read as 0 when never set, while the eight
     * String fields read as null.
     */
    private int dstatus;
    private int scode;
    private String sicon;
    private String oid;

    public String getCtime() {
        return ctime;
    }

    public int getDstatus() {
        return dstatus;
    }

    public String getFmoney() {
        return fmoney;
    }

    public String getFoid() {
        return foid;
    }

    public String getInfo() {
        return info;
    }

    public String getJtime() {
        return jtime;
    }

    public String getOid() {
        return oid;
    }

    public int getScode() {
        return scode;
    }

    public String getSicon() {
        return sicon;
    }

    public String getSname() {
        return sname;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDstatus(int dstatus) {
        this.dstatus = dstatus;
    }

    public void setFmoney(String fmoney) {
        this.fmoney = fmoney;
    }

    public void setFoid(String foid) {
        this.foid = foid;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setJtime(String jtime) {
        this.jtime = jtime;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setScode(int scode) {
        this.scode = scode;
    }

    public void setSicon(String sicon) {
        this.sicon = sicon;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
