/*
 * Plain holder for one banner: name, icon, type number, links and shops strings, an optional
 * nested BannerBean and a date string. The date is stamped at construction with the pattern
 * yyyyMMdd:HHmm and can be overwritten by setDate.
 */
package com.priravio.app.core.bean;

import com.priravio.app.core.util.AppUtils;

import io.realm.annotations.PrimaryKey;

public class BannerBean {
    /**
     * Has the same type as the enclosing bean, so banners can nest; it stays null unless set.
     */
    private BannerBean bean;
    private String bicon;
    @PrimaryKey
    private String bname;
    private int btype;
    private String links;
    private String shops;
    /**
     * Uses a different pattern from ActiveBean's date, because it includes hour and minute.
     */
    private String date = AppUtils.getCurrentTime("yyyyMMdd:HHmm");

    public BannerBean getBean() {
        return bean;
    }

    public String getBicon() {
        return bicon;
    }

    public String getBname() {
        return bname;
    }

    public int getBtype() {
        return btype;
    }

    public String getDate() {
        return date;
    }

    public String getLinks() {
        return links;
    }

    public String getShops() {
        return shops;
    }

    public void setBean(BannerBean bean) {
        this.bean = bean;
    }

    public void setBicon(String bicon) {
        this.bicon = bicon;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setBtype(int btype) {
        this.btype = btype;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public void setShops(String shops) {
        this.shops = shops;
    }
}
