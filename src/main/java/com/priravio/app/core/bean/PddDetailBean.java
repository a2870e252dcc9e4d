/*
 * Holds one product detail record as fastjson reads it from JSON, with every value kept exactly as
 * received. Each field carries an alternateNames entry, so a snake_case key such as
 * coupon_discount fills couponDiscount, and the camelCase property name is still accepted. No
 * method converts, checks or computes anything: the setters store values and the getters hand them
 * back. Numeric and boolean fields are primitives, so a key missing from the input leaves 0 or
 * false rather than null, while strings and lists stay null.
 */
package com.priravio.app.core.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Mutable holder with no synchronisation: a setter called after parsing overwrites the parsed
 * value in place, and every reader then sees the new value.
 */
public class PddDetailBean {
    /**
     * Coupon amounts and prices are whole longs with no unit or scaling applied here, so any
     * conversion for display must happen where the value is read.
     */
    @JSONField(alternateNames = "coupon_discount")
    private long couponDiscount;
    @JSONField(alternateNames = "coupon_end_time")
    private String couponEndTime;
    /**
     * Start and end times stay as the raw strings from the payload; nothing here parses or
     * compares them, and an absent key leaves null.
     */
    @JSONField(alternateNames = "coupon_start_time")
    private String couponStartTime;
    @JSONField(alternateNames = "coupon_min_order_amount")
    private long couponMinOrderAmount;
    /**
     * Remaining and total quantities are stored independently, and nothing keeps the remaining
     * count at or below the total or above zero.
     */
    @JSONField(alternateNames = "coupon_remain_quantity")
    private int couponRemainQuantity;
    @JSONField(alternateNames = "coupon_total_quantity")
    private int couponTotalQuantity;
    @JSONField(alternateNames = "desc_txt")
    private String descTxt;
    @JSONField(alternateNames = "dfcode")
    private long dfcode;
    @JSONField(alternateNames = "goods_desc")
    private String goodsDesc;
    /**
     * The list is whatever the parser builds, and getGoodsGalleryUrls returns that same list
     * object rather than a copy, so a change made by one caller is seen by every other reader of
     * this bean.
     */
    @JSONField(alternateNames = "goods_gallery_urls")
    private List<String> goodsGalleryUrls;
    @JSONField(alternateNames = "goods_id")
    private String goodsId;
    @JSONField(alternateNames = "goods_image_url")
    private String goodsImageUrl;

    /**
     * opt_id and opt_name arrive as separate keys and are stored side by side, with nothing
     * checking that they belong together.
     */
    @JSONField(alternateNames = "opt_id")
    private String optId;

    @JSONField(alternateNames = "opt_name")
    private String optName;

    @JSONField(alternateNames = "goods_name")
    private String goodsName;
    @JSONField(alternateNames = "goods_thumbnail_url")
    private String goodsThumbnailUrl;
    @JSONField(alternateNames = "mall_name")
    private String mallName;
    /**
     * mallId is kept as a String, so leading zeros and values too large for a long survive
     * unchanged.
     */
    @JSONField(alternateNames = "mall_id")
    private String mallId;

    @JSONField(alternateNames = "min_group_price")
    private long minGroupPrice;
    @JSONField(alternateNames = "min_normal_price")
    private long minNormalPrice;
    @JSONField(alternateNames = "pfcode")
    private long pfcode;
    @JSONField(alternateNames = "sales_tip")
    private String salesTip;
    @JSONField(alternateNames = "serv_txt")
    private String servTxt;
    @JSONField(alternateNames = "lgst_txt")
    private String lgstTxt;

    /**
     * Service tags are stored as integers that nothing in this class decodes; an absent key leaves
     * the list null, not empty, so callers must check before iterating.
     */
    @JSONField(alternateNames = "service_tags")
    private List<Integer> serviceTags;

    /**
     * hasCoupon is exposed through isHasCoupon, the is-prefixed getter form that bean tools map to
     * the property hasCoupon.
     */
    @JSONField(alternateNames = "has_coupon")
    private boolean hasCoupon;

    @JSONField(alternateNames = "goods_eval_count")
    private long goodsEvalCount;

    public long getGoodsEvalCount() {
        return goodsEvalCount;
    }

    public void setGoodsEvalCount(long goodsEvalCount) {
        this.goodsEvalCount = goodsEvalCount;
    }

    /**
     * Returns the coupon flag exactly as stored; it is not derived from couponDiscount or the
     * quantities, so those values can disagree with it.
     */
    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public List<Integer> getServiceTags() {
        return serviceTags;
    }

    public void setServiceTags(List<Integer> serviceTags) {
        this.serviceTags = serviceTags;
    }

    public long getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(long couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public long getCouponMinOrderAmount() {
        return couponMinOrderAmount;
    }

    public void setCouponMinOrderAmount(long couponMinOrderAmount) {
        this.couponMinOrderAmount = couponMinOrderAmount;
    }

    public int getCouponRemainQuantity() {
        return couponRemainQuantity;
    }

    public void setCouponRemainQuantity(int couponRemainQuantity) {
        this.couponRemainQuantity = couponRemainQuantity;
    }

    public int getCouponTotalQuantity() {
        return couponTotalQuantity;
    }

    public void setCouponTotalQuantity(int couponTotalQuantity) {
        this.couponTotalQuantity = couponTotalQuantity;
    }

    public String getDescTxt() {
        return descTxt;
    }

    public void setDescTxt(String descTxt) {
        this.descTxt = descTxt;
    }

    public long getDfcode() {
        return dfcode;
    }

    public void setDfcode(long dfcode) {
        this.dfcode = dfcode;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public List<String> getGoodsGalleryUrls() {
        return goodsGalleryUrls;
    }

    public void setGoodsGalleryUrls(List<String> goodsGalleryUrls) {
        this.goodsGalleryUrls = goodsGalleryUrls;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsThumbnailUrl() {
        return goodsThumbnailUrl;
    }

    public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
        this.goodsThumbnailUrl = goodsThumbnailUrl;
    }

    public long getMinGroupPrice() {
        return minGroupPrice;
    }

    public void setMinGroupPrice(long minGroupPrice) {
        this.minGroupPrice = minGroupPrice;
    }

    public long getMinNormalPrice() {
        return minNormalPrice;
    }

    public void setMinNormalPrice(long minNormalPrice) {
        this.minNormalPrice = minNormalPrice;
    }

    public long getPfcode() {
        return pfcode;
    }

    public void setPfcode(long pfcode) {
        this.pfcode = pfcode;
    }

    public String getSalesTip() {
        return salesTip;
    }

    public void setSalesTip(String salesTip) {
        this.salesTip = salesTip;
    }

    public String getServTxt() {
        return servTxt;
    }

    public void setServTxt(String servTxt) {
        this.servTxt = servTxt;
    }

    public String getLgstTxt() {
        return lgstTxt;
    }

    public void setLgstTxt(String lgstTxt) {
        this.lgstTxt = lgstTxt;
    }

    public String getMallName() {
        return mallName;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public String getMallId() {
        return mallId;
    }

    public void setMallId(String mallId) {
        this.mallId = mallId;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    /**
     * Every setter here only assigns, with no null, range or format check, so empty strings,
     * negative numbers or null lists are kept as given.
     */
    public String getOptId() {
        return optId;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    public String getOptName() {
        return optName;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }
}
