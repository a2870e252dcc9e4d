/*
 * Holds one item record as a mutable bean and adjusts some values as they are set: the three link
 * setters put a fixed scheme prefix in front of their argument, and the picture setters put
 * "https:" in front of each image url. It also implements BaseMultiEntity, carrying a list item
 * type, an optional TTNativeExpressAd and a span size, so it can sit in a list that mixes kinds of
 * entries. The static parse turns one instance into a WareBean by reading the already-prefixed
 * values through the getters, so the setters have to run before parse for the prefixes to appear
 * in the result.
 */
package com.priravio.app.core.bean;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.comm.util.StringUtil;
import com.priravio.app.core.util.AppUtils;

import java.util.List;

/**
 * getItemType, getExpressAd and getSpanSize are the BaseMultiEntity overrides; their fields sit at
 * the end of the class with the defaults 0, null and 1.
 */
public class TbMaterielBean implements BaseMultiEntity {
    private String title;
    private String shortTitle;
    private String pictUrl;
    private String whiteImage;
    private List<String> smallImages;
    private String newUserPrice;
    private String zkFinalPrice;
    /**
     * Stored with the scheme prefix its setter adds; parse copies this single value into both
     * links of the WareBean.
     */
    private String couponShareUrl;
    /**
     * 宝贝描述
     */
    private String itemDescription;
    private Long categoryId;
    private String categoryName;
    private Long levelOneCategoryId;
    private String levelOneCategoryName;
    private Long uvSumPreSale;
    private Long volume;
    private Long sellerId;
    private int stock;
    private int totalStock;
    private String nick;
    private String shopTitle;
    /**
     * Boxed, so it can be null; parse turns it into the WareBean primary key with + "", which
     * yields the text "null" when no id was set.
     */
    private Long itemId;
    private String xId;
    private String commissionRate;
    private String couponClickUrl;
    private Long couponTotalCount;
    private String couponStartFee;
    /**
     * Passed to WareBean.setCoupon unchanged by parse.
     */
    private float couponAmount;
    private Long couponRemainCount;
    /**
     * Both coupon times are kept as the raw strings received; parse needs them to be whole numbers
     * in decimal digits.
     */
    private String couponEndTime;
    private String couponStartTime;
    private String couponInfo;
    private String clickUrl;
    private String jddPrice;
    private int jddNum;
    private int userType;
    private int sellNum;
    private String ostime;
    private String oetime;
    private String origPrice;
    /**
     * 天猫活动标签
     */
    private String tmallPlayActivityInfo;


    private int fcode;


    /**
     * Copies only the id, title, final price, coupon amount and times, volume, share url, picture,
     * fcode and small images into a new WareBean; every other field of this bean is left behind.
     * Number parsing happens here, so a non-numeric price or coupon time throws
     * NumberFormatException from this method, and a null volume throws NullPointerException at the
     * sales line.
     */
    public static WareBean parse(TbMaterielBean bean) {
        WareBean WareBean = new WareBean();
        WareBean.setSid(bean.getItemId() + "");
        WareBean.setSname(bean.getTitle());
        // Null or empty falls back to "0", and each comma is read as a decimal point: "12,5"
        // becomes "12.5" and then 12.5f. Because every comma is replaced, "1,234.50" becomes
        // "1.234.50" and fails to parse.
        float price = Float.parseFloat((TextUtils.isEmpty(bean.getZkFinalPrice()) ? "0" : bean.getZkFinalPrice()).replace(",", "."));
        WareBean.setSprice(price);
        WareBean.setCoupon(bean.getCouponAmount());
        // coupon times arrive in milliseconds and are formatted from seconds
        if (!StringUtil.isEmpty(bean.getCouponStartTime())) {
            // Example: "1500000000000" divides to 1500000000, which goes back to formatTimestamp
            // as a string with the yyyy-MM-dd pattern. The integer division drops the sub-second
            // part, and Long.valueOf throws on anything that is not an integer string.
            WareBean.setCouponStartTime(AppUtils.formatTimestamp(String.valueOf(Long.valueOf(bean.getCouponStartTime()) / 1000), "yyyy-MM-dd"));
        }
        if (!StringUtil.isEmpty(bean.getCouponEndTime())) {
            WareBean.setCouponEndTime(AppUtils.formatTimestamp(String.valueOf(Long.valueOf(bean.getCouponEndTime()) / 1000), "yyyy-MM-dd"));
        }
        // intValue keeps only the low 32 bits, so a volume above Integer.MAX_VALUE would wrap to a
        // wrong count.
        WareBean.setSales(bean.getVolume().intValue());
        WareBean.setCllink(bean.getCouponShareUrl());
        WareBean.setSllink(bean.getCouponShareUrl());
        WareBean.setSicon(bean.getPictUrl());
        WareBean.setFcode(bean.getFcode());

        // The WareBean list is set only when this bean has at least one image, so with no images
        // it stays null; the urls already carry the "https:" prefix added by setSmallImages.
        List<String> imgs = bean.getSmallImages();
        if (imgs != null && imgs.size() > 0) {
            WareBean.setSmallImages(bean.getSmallImages());
        }
        return WareBean;
    }


    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public float getCouponAmount() {
        return couponAmount;
    }

    public String getCouponClickUrl() {
        return couponClickUrl;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public Long getCouponRemainCount() {
        return couponRemainCount;
    }

    public String getCouponShareUrl() {
        return couponShareUrl;
    }

    public String getCouponStartFee() {
        return couponStartFee;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public Long getCouponTotalCount() {
        return couponTotalCount;
    }

    public int getFcode() {
        return fcode;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public Long getItemId() {
        return itemId;
    }

    public int getJddNum() {
        return jddNum;
    }

    public String getJddPrice() {
        return jddPrice;
    }

    public Long getLevelOneCategoryId() {
        return levelOneCategoryId;
    }

    public String getLevelOneCategoryName() {
        return levelOneCategoryName;
    }

    public String getNewUserPrice() {
        return newUserPrice;
    }

    public String getNick() {
        return nick;
    }

    public String getOetime() {
        return oetime;
    }

    public String getOrigPrice() {
        return origPrice;
    }

    public String getOstime() {
        return ostime;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public int getSellNum() {
        return sellNum;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public List<String> getSmallImages() {
        return smallImages;
    }


    public int getStock() {
        return stock;
    }

    public String getTitle() {
        return title;
    }

    public String getTmallPlayActivityInfo() {
        return tmallPlayActivityInfo;
    }

    public int getTotalStock() {
        return totalStock;
    }




    public int getUserType() {
        return userType;
    }

    public Long getUvSumPreSale() {
        return uvSumPreSale;
    }

    public Long getVolume() {
        return volume;
    }

    public String getWhiteImage() {
        return whiteImage;
    }

    public String getZkFinalPrice() {
        return zkFinalPrice;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setClickUrl(String clickUrl) {
        // The prefix is joined to whatever arrives, null included, which is stored as the prefix
        // followed by "null"; reading the value back and setting it again adds the prefix a second
        // time.
        this.clickUrl = "taobao:" + clickUrl;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCouponAmount(float couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponClickUrl(String couponClickUrl) {
        this.couponClickUrl = "taobao:" + couponClickUrl;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setCouponRemainCount(Long couponRemainCount) {
        this.couponRemainCount = couponRemainCount;
    }

    public void setCouponShareUrl(String couponShareUrl) {
        this.couponShareUrl = "taobao:" + couponShareUrl;
    }

    public void setCouponStartFee(String couponStartFee) {
        this.couponStartFee = couponStartFee;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setCouponTotalCount(Long couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }

    public void setFcode(int fcode) {
        this.fcode = fcode;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setJddNum(int jddNum) {
        this.jddNum = jddNum;
    }

    public void setJddPrice(String jddPrice) {
        this.jddPrice = jddPrice;
    }

    public void setLevelOneCategoryId(Long levelOneCategoryId) {
        this.levelOneCategoryId = levelOneCategoryId;
    }

    public void setLevelOneCategoryName(String levelOneCategoryName) {
        this.levelOneCategoryName = levelOneCategoryName;
    }

    public void setNewUserPrice(String newUserPrice) {
        this.newUserPrice = newUserPrice;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOetime(String oetime) {
        this.oetime = oetime;
    }

    public void setOrigPrice(String origPrice) {
        this.origPrice = origPrice;
    }

    public void setOstime(String ostime) {
        this.ostime = ostime;
    }

    public void setPictUrl(String pictUrl) {
        // The scheme is joined with no check, so the stored url is only well formed when the
        // incoming value starts with "//"; a null argument becomes "https:null".
        this.pictUrl ="https:"+ pictUrl;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    /**
     * Rewrites the caller's list in place and keeps that same list, so the caller also sees the
     * "https:" prefixes. The list must support set, or an unmodifiable one throws
     * UnsupportedOperationException, and passing a list that was already prefixed adds the scheme
     * again. A null or empty list is stored as it is.
     */
    public void setSmallImages(List<String> smallImages) {
        this.smallImages = smallImages;
        if (smallImages != null && smallImages.size() > 0) {
            for (int i = 0; i < smallImages.size(); i++) {
                smallImages.set(i, "https:" + smallImages.get(i));
            }
        }
    }


    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmallPlayActivityInfo(String tmallPlayActivityInfo) {
        this.tmallPlayActivityInfo = tmallPlayActivityInfo;
    }

    public void setTotalStock(int totalStock) {
        this.totalStock = totalStock;
    }


    public void setUserType(int userType) {
        this.userType = userType;
    }


    public void setUvSumPreSale(Long uvSumPreSale) {
        this.uvSumPreSale = uvSumPreSale;
    }

    public void setVolume(Long volume) {
        this.volume = volume;
    }

    public void setWhiteImage(String whiteImage) {
        this.whiteImage = whiteImage;
    }

    public void setZkFinalPrice(String zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }

    public String getxId() {
        return xId;
    }

    public void setxId(String xId) {
        this.xId = xId;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Stays 0 until setItemType is called.
     */
    private int itemType = 0;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public TTNativeExpressAd getExpressAd() {
        return expressAd;
    }

    public void setExpressAd(TTNativeExpressAd expressAd) {
        this.expressAd = expressAd;
    }

    /**
     * Null unless setExpressAd is called, so getExpressAd returns null for any instance that never
     * got an ad.
     */
    private TTNativeExpressAd expressAd;


    private int spanSize = 1; //单行单列显示规则

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    @Override
    public int getSpanSize() {
        // Returns whatever was last set; setSpanSize accepts any int with no range check.
        return spanSize;
    }
}
