/*
 * Holds one ranking-list entry with its prices, sales counters, coupon text and several integer
 * markers. Every member is a plain accessor except getMainPic, which rewrites the stored image
 * address on each read, so slash-prefixed and "http:" values come back in an https form.
 */
package com.priravio.app.core.bean;

/**
 * Mutable holder with only the default constructor; no values here are combined, checked or
 * converted into another type.
 */
public class RankListBean {

    private String keyWord;
    private String title;
    private String dtitle;
    private float actualPrice;
    private String mainPic;
    /**
     * imgs stays a single String, and nothing in this class splits it into parts.
     */
    private String imgs;
    private int top;
    private int monthSales;
    private int twoHoursSales;
    private int dailySales;
    private float couponPrice;
    private float originalPrice;
    private int upVal;
    private String couponConditions;
    private String goodsId;
    private int fcode;
    /**
     * ranking is an int here, and like top, type, stype and hotVal it takes any value with no
     * range check.
     */
    private int ranking;
    private int shopType;
    private int type;
    private int stype;
    /**
     * isHeader is an int rather than a boolean, so any number can be stored, and this class does
     * not define which values are meaningful.
     */
    private int isHeader;
    private int hotVal;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDtitle() {
        return dtitle;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public float getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(float actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getMainPic() {
        if (mainPic.startsWith("/")) {
            return "https:" + mainPic;
        } else if (mainPic.startsWith("http:")) {
            // "http:" has no regex metacharacters, so replaceFirst matches it literally and
            // changes only the leading scheme, leaving any later "http:" in the string alone.
            return mainPic.replaceFirst("http:", "https:");
        }
        return mainPic;
    }

    /**
     * The setter stores the raw value, and the rewrite happens on every read, so the field itself
     * never changes.
     */
    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getMonthSales() {
        return monthSales;
    }

    public void setMonthSales(int monthSales) {
        this.monthSales = monthSales;
    }

    public int getTwoHoursSales() {
        return twoHoursSales;
    }

    public void setTwoHoursSales(int twoHoursSales) {
        this.twoHoursSales = twoHoursSales;
    }

    public int getDailySales() {
        return dailySales;
    }

    public void setDailySales(int dailySales) {
        this.dailySales = dailySales;
    }

    public float getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(float couponPrice) {
        this.couponPrice = couponPrice;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getUpVal() {
        return upVal;
    }

    public void setUpVal(int upVal) {
        this.upVal = upVal;
    }

    public String getCouponConditions() {
        return couponConditions;
    }

    public void setCouponConditions(String couponConditions) {
        this.couponConditions = couponConditions;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getFcode() {
        return fcode;
    }

    public void setFcode(int fcode) {
        this.fcode = fcode;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getIsHeader() {
        return isHeader;
    }

    public void setIsHeader(int isHeader) {
        this.isHeader = isHeader;
    }

    public int getHotVal() {
        return hotVal;
    }

    /**
     * Like every setter in this class it assigns without validation, so zero or negative counters
     * are kept as given.
     */
    public void setHotVal(int hotVal) {
        this.hotVal = hotVal;
    }
}
