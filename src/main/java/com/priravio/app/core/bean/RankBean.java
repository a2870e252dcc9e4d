/*
 * Holds one ranking-list product and turns it into a WareBean through the static parse method. As
 * a BaseMultiEntity it always reports item type 0, span size 1 and no express ad. getMainPic adds
 * an https scheme to image paths that begin with a slash, and every other field passes through
 * unchanged.
 */
package com.priravio.app.core.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.priravio.app.core.util.FloatMathUtils;

public class RankBean implements BaseMultiEntity {
    private int dailySales;//日销
    private String couponConditions;//优惠券
    private float actualPrice;//券后价
    private float couponPrice;//优惠券金额
    private String dtitle;
    private int shopType;
    private String title;
    private int twoHoursSales;//2H销售
    private float originalPrice;//原价
    private String mainPic;
    private int fcode;
    /**
     * ranking is a double here, and parse does not copy it into the WareBean.
     */
    private double ranking;
    private int monthSales;//月销
    private String goodsId;//id

    public int getDailySales() {
        return dailySales;
    }

    public void setDailySales(int dailySales) {
        this.dailySales = dailySales;
    }

    public String getCouponConditions() {
        return couponConditions;
    }

    public void setCouponConditions(String couponConditions) {
        this.couponConditions = couponConditions;
    }

    public float getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(float actualPrice) {
        this.actualPrice = actualPrice;
    }

    public float getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(float couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getDtitle() {
        return dtitle;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTwoHoursSales() {
        return twoHoursSales;
    }

    public void setTwoHoursSales(int twoHoursSales) {
        this.twoHoursSales = twoHoursSales;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getMainPic() {
        if (mainPic.startsWith("/")) {
            return "https:" + mainPic;
        }
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public int getFcode() {
        return fcode;
    }

    public void setFcode(int fcode) {
        this.fcode = fcode;
    }

    public double getRanking() {
        return ranking;
    }

    public void setRanking(double ranking) {
        this.ranking = ranking;
    }

    public int getMonthSales() {
        return monthSales;
    }

    public void setMonthSales(int monthSales) {
        this.monthSales = monthSales;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Fixed value: every RankBean reports the same item type, so a mixed list cannot tell ranking
     * entries apart from one another by this method.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public TTNativeExpressAd getExpressAd() {
        return null;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    /**
     * Returns null for null input; otherwise it builds a fresh WareBean on each call and leaves
     * the source bean untouched.
     */
    public static WareBean parse(RankBean bean){
        if (bean==null){
            return null;
        }
        WareBean bean2 = new WareBean();

        bean2.setSid(bean.getGoodsId());
        bean2.setSname(bean.getTitle());
        // sprice is the result of FloatMathUtils.add2 applied to actualPrice and couponPrice,
        // while syprice takes originalPrice unchanged.
        bean2.setSprice(FloatMathUtils.add2(bean.getActualPrice(), bean.getCouponPrice()));
        bean2.setSyprice(bean.getOriginalPrice());
        bean2.setCoupon(bean.getCouponPrice());
        // Reading through getMainPic means a null mainPic throws here, and a slash-prefixed path
        // is stored with the https scheme already added.
        bean2.setSicon(bean.getMainPic());
        // simgs is set to an empty string rather than left unset. dtitle, dailySales,
        // twoHoursSales, ranking and couponConditions are not carried over, and sales comes from
        // monthSales only.
        bean2.setSimgs("");
        bean2.setFcode(bean.getFcode());
        bean2.setMtype(bean.getShopType());
        bean2.setSales(bean.getMonthSales());
        return bean2;
    }

}
