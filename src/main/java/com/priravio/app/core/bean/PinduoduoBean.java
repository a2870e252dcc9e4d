/*
 * Holds one product record from a JSON payload as fastjson reads it, with snake_case keys mapped
 * onto camelCase fields through alternateNames. Values pass straight through the setters into the
 * fields and back out of the getters; no method converts, validates or combines them. Primitive
 * fields keep 0 or false when their key is absent, while strings and lists stay null.
 */
package com.priravio.app.core.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Mutable holder with only the implicit default constructor, which is what lets the parser create
 * an empty instance before filling it field by field.
 */
public class PinduoduoBean {
    /**
     * Coupon discount and minimum order amount are longs with no unit conversion here; comparing
     * them with minGroupPrice or minNormalPrice is left to whoever reads the bean.
     */
    @JSONField(alternateNames = "coupon_discount")
    private long couponDiscount;
    @JSONField(alternateNames = "coupon_min_order_amount")
    private long couponMinOrderAmount;
    /**
     * Remaining and total quantities come in separately; nothing enforces remaining at or below
     * total, or values of zero or above.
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
     * Gallery URLs are held as the parser's own list instance, and getGoodsGalleryUrls returns
     * that same reference rather than a copy.
     */
    @JSONField(alternateNames = "goods_gallery_urls")
    private List<String> goodsGalleryUrls;
    @JSONField(alternateNames = "goods_id")
    private String goodsId;
    @JSONField(alternateNames = "goods_image_url")
    private String goodsImageUrl;
    @JSONField(alternateNames = "goods_name")
    private String goodsName;
    @JSONField(alternateNames = "goods_thumbnail_url")
    private String goodsThumbnailUrl;
    @JSONField(alternateNames = "mall_name")
    private String mallName;
    /**
     * Group and normal minimum prices are separate longs; no method picks the lower one or works
     * out the difference between them.
     */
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
     * Tag integers are stored undecoded; a missing key leaves null, so callers must check before
     * iterating.
     */
    @JSONField(alternateNames = "service_tags")
    private List<Integer> serviceTags;

    /**
     * hasCoupon is stored on its own and is not derived from couponDiscount or the coupon
     * quantities.
     */
    @JSONField(alternateNames = "has_coupon")
    private boolean hasCoupon;

    /**
     * Getters come first as a block and setters follow; each getter returns its field directly,
     * with no defaulting of null strings or lists.
     */
    public long getCouponDiscount() {
        return couponDiscount;
    }

    public long getCouponMinOrderAmount() {
        return couponMinOrderAmount;
    }

    public int getCouponRemainQuantity() {
        return couponRemainQuantity;
    }

    public int getCouponTotalQuantity() {
        return couponTotalQuantity;
    }

    public String getDescTxt() {
        return descTxt;
    }

    public long getDfcode() {
        return dfcode;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public List<String> getGoodsGalleryUrls() {
        return goodsGalleryUrls;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsThumbnailUrl() {
        return goodsThumbnailUrl;
    }

    public String getMallName() {
        return mallName;
    }

    public long getMinGroupPrice() {
        return minGroupPrice;
    }

    public long getMinNormalPrice() {
        return minNormalPrice;
    }

    public long getPfcode() {
        return pfcode;
    }

    public String getSalesTip() {
        return salesTip;
    }

    public String getServTxt() {
        return servTxt;
    }

    public String getLgstTxt() {
        return lgstTxt;
    }

    public List<Integer> getServiceTags() {
        return serviceTags;
    }

    /**
     * Follows the is-prefix convention for boolean getters, which bean tools map to the property
     * hasCoupon.
     */
    public boolean isHasCoupon() {
        return hasCoupon;
    }

    /**
     * Each setter assigns without checks, so negative amounts, empty strings or null lists are
     * stored exactly as given.
     */
    public void setCouponDiscount(long couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCouponMinOrderAmount(long couponMinOrderAmount) {
        this.couponMinOrderAmount = couponMinOrderAmount;
    }

    public void setCouponRemainQuantity(int couponRemainQuantity) {
        this.couponRemainQuantity = couponRemainQuantity;
    }

    public void setCouponTotalQuantity(int couponTotalQuantity) {
        this.couponTotalQuantity = couponTotalQuantity;
    }

    public void setDescTxt(String descTxt) {
        this.descTxt = descTxt;
    }

    public void setDfcode(long dfcode) {
        this.dfcode = dfcode;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsGalleryUrls(List<String> goodsGalleryUrls) {
        this.goodsGalleryUrls = goodsGalleryUrls;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
        this.goodsThumbnailUrl = goodsThumbnailUrl;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public void setMinGroupPrice(long minGroupPrice) {
        this.minGroupPrice = minGroupPrice;
    }

    public void setMinNormalPrice(long minNormalPrice) {
        this.minNormalPrice = minNormalPrice;
    }

    public void setPfcode(long pfcode) {
        this.pfcode = pfcode;
    }

    public void setSalesTip(String salesTip) {
        this.salesTip = salesTip;
    }

    public void setServTxt(String servTxt) {
        this.servTxt = servTxt;
    }

    public void setLgstTxt(String lgstTxt) {
        this.lgstTxt = lgstTxt;
    }

    public void setServiceTags(List<Integer> serviceTags) {
        this.serviceTags = serviceTags;
    }

    /**
     * When neither has_coupon nor hasCoupon appears in the input, no value is ever set, so
     * hasCoupon keeps its false default.
     */
    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }
}
