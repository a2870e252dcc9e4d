/*
 * Holds one goods record as fastjson parses it and maps it to a WareBean. The JSONField
 * alternateNames let four fields be filled from snake_case keys such as num_iid as well as from
 * their camelCase property names. parse reads only numIid, so every other field here is left out
 * of the WareBean it builds.
 */
package com.priravio.app.core.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class GoodsMessageBean {
    /**
     * fastjson binds either actualPrice or actual_price to this field; numIid, pictUrl and
     * zkFinalPrice accept their snake_case keys the same way.
     */
    @JSONField(alternateNames = "actual_price")
    private float actualPrice;
    /**
     * Fields without the annotation bind only by their exact camelCase keys.
     */
    private float couponAmount;
    private String couponInfo;
    private long fcode;
    private String id;
    @JSONField(alternateNames = "num_iid")
    private String numIid;
    @JSONField(alternateNames = "pict_url")
    private String pictUrl;
    private String pushTime;
    private String shopTitle;
    private String title;
    /**
     * Boxed Long, so it stays null when the key is absent, unlike the primitive price fields,
     * which default to 0.
     */
    private Long volume;
    @JSONField(alternateNames = "zk_final_price")
    private float zkFinalPrice;

    /**
     * Sets only sid, from numIid, on a new WareBean; a null data throws NullPointerException, and
     * a missing num_iid passes null to setSid.
     */
    public static WareBean parse(GoodsMessageBean data) {
        WareBean result = new WareBean();
        result.setSid(data.getNumIid());
        return result;
    }

    public float getActualPrice() {
        return actualPrice;
    }

    public float getCouponAmount() {
        return couponAmount;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public long getFcode() {
        return fcode;
    }

    public String getId() {
        return id;
    }

    public String getNumIid() {
        return numIid;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public String getTitle() {
        return title;
    }

    public Long getVolume() {
        return volume;
    }

    public float getZkFinalPrice() {
        return zkFinalPrice;
    }

    public void setActualPrice(float actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setCouponAmount(float couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setFcode(long fcode) {
        this.fcode = fcode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumIid(String numIid) {
        this.numIid = numIid;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolume(Long volume) {
        this.volume = volume;
    }

    public void setZkFinalPrice(float zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }
}
