/*
 * Search-result item as a Lombok bean; the static parse copies it field by field into a new
 * WareBean.
 */
package com.priravio.app.core.bean;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import lombok.Data;

/**
 * 搜索结果的商品信息
 */
@Data
public class SearchBean implements BaseMultiEntity {
    private String num_iid;
    private String title;
    private String short_title;
    private String pict_url;
    private String white_image;         // 白底图
    private float zk_final_price;       // 折后价
    private float reserve_price;        // 原价
    private float coupon;               // 优惠券金额
    private int coupon_amount;
    private String coupon_info;
    private String coupon_end_time;
    private String shop_title;
    private String provcity;            // 宝贝所在地
    private int volume;                 // 30天销量
    private String sales;               // 拼多多销量
    private int fcode;
    private int user_type;
    private TTNativeExpressAd expressAd;    // 广告
    /**
     * Defaults until set: item type 0 and a span of 1.
     */
    private int itemType = 0;
    private int spanSize = 1;

    /**
     * Not every field is copied: short_title, coupon_amount, expressAd, itemType and spanSize stay
     * behind. The int volume goes to setSales, the String sales goes to setSsales, and user_type
     * becomes mtype.
     */
    public static WareBean parse(SearchBean data) {
        WareBean ware = new WareBean();
        ware.setSid(data.getNum_iid());
        ware.setSname(data.getTitle());
        String white_image = data.getWhite_image();
        // The white-background image wins; a null or empty white_image falls back to pict_url.
        ware.setSicon(TextUtils.isEmpty(white_image) ? data.getPict_url() : white_image);
        ware.setSprice(data.getZk_final_price());
        ware.setSyprice(data.getReserve_price());
        ware.setCoupon(data.getCoupon());
        ware.setCouponInfo(data.getCoupon_info());
        ware.setCouponEndTime(data.getCoupon_end_time());
        ware.setShopTitle(data.getShop_title());
        ware.setProvcity(data.getProvcity());
        ware.setSales(data.getVolume());
        ware.setSsales(data.getSales());
        ware.setFcode(data.getFcode());
        ware.setMtype(data.getUser_type());
        return ware;
    }
}
