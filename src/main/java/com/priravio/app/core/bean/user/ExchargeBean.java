/*
 * Holds one record of eight values as a plain mutable bean: each private field has a matching
 * getter and setter that store and return the value unchanged, with no validation or conversion.
 */
package com.priravio.app.core.bean.user;

public class ExchargeBean {

    private String ctime;
    private String qcode;
    private String qwechat;
    /**
     * Kept as text, so no parsing or rounding happens here, and any numeric use is left to the
     * caller.
     */
    private String dmoney;
    private String rcode;
    /**
     * This is the only primitive field, so an unset status reads as 0 rather than null and cannot
     * be told apart from an explicit 0.
     */
    private int dstatus;
    private String info;
    private String dwechat;

    public String getCtime() {
        return ctime;
    }

    public String getDmoney() {
        return dmoney;
    }

    public int getDstatus() {
        return dstatus;
    }

    public String getDwechat() {
        return dwechat;
    }

    public String getInfo() {
        return info;
    }

    public String getQcode() {
        return qcode;
    }

    public String getQwechat() {
        return qwechat;
    }

    public String getRcode() {
        return rcode;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDmoney(String dmoney) {
        this.dmoney = dmoney;
    }

    public void setDstatus(int dstatus) {
        this.dstatus = dstatus;
    }

    public void setDwechat(String dwechat) {
        this.dwechat = dwechat;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setQcode(String qcode) {
        this.qcode = qcode;
    }

    public void setQwechat(String qwechat) {
        this.qwechat = qwechat;
    }

    public void setRcode(String rcode) {
        this.rcode = rcode;
    }
}
