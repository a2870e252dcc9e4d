/*
 * Holds one item record as read by fastjson, with @JSONField alternate names letting more than one
 * source key fill the same field. Setters store values untouched, while the getters for
 * coupon_share_url, pict_url, white_image and small_images turn values starting with "//" into
 * https: ones on every read. Because of that split, a value read back differs from what was set
 * whenever it began with "//", and getter-based JSON serialization emits the rewritten form.
 * Prices are floats and counts are longs or ints, so missing numbers read as 0, never null.
 */
package com.priravio.app.core.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class MaterialBean {
    private String category;
    private float coupon_amount;
    private float zk_final_price;
    private float zk_final_price_wap;
    private float actual_price;
    private String coupon_end_time;
    private long coupon_remain_count;
    private String coupon_info;
    private long coupon_total_count;
    /**
     * An int here, while HdkRankBean keeps fcode as a long, so values beyond int range cannot be
     * held in this class.
     */
    private int fcode;
    /**
     * Either an item_id or a num_iid key in the input fills this field, so both input shapes reach
     * the same getter.
     */
    @JSONField(alternateNames = {"item_id", "num_iid"})
    private String item_id;
    private String nick;
    private String pict_url;
    private float reserve_price;
    private String seller_id;
    private String word_list;
    private String shop_title;
    private String white_image;
    private String title;
    /**
     * The only alternate name is the field's own name, so no extra key maps here.
     */
    @JSONField(alternateNames = "volume")
    private long volume;
    private String short_title;
    private String item_description;
    /**
     * A coupon_click_url key also lands here; the getter then prefixes https: when the stored
     * value starts with "//".
     */
    @JSONField(alternateNames = {"coupon_share_url", "coupon_click_url"})
    private String coupon_share_url;
    private String fid;
    private int user_type;
    private float coupon_start_fee;
    /**
     * Raw list as set; read it through getSmall_images to get https:-normalised copies.
     */
    private List<String> small_images;
    /**
     * Primitive int, so an absent status reads as 0.
     */
    private int status;

    public float getActual_price() {
        return actual_price;
    }

    public String getCategory() {
        return category;
    }

    public float getCoupon_amount() {
        return coupon_amount;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public long getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public String getCoupon_share_url() {
        if (coupon_share_url != null && coupon_share_url.startsWith("//")) {
            return "https:" + coupon_share_url;
        }
        return coupon_share_url;
    }

    public float getCoupon_start_fee() {
        return coupon_start_fee;
    }

    public long getCoupon_total_count() {
        return coupon_total_count;
    }

    public int getFcode() {
        return fcode;
    }

    public String getFid() {
        return fid;
    }

    public String getItem_description() {
        return item_description;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getNick() {
        return nick;
    }

    public String getPict_url() {
        // startsWith is called with no null check, so pict_url must be set before this getter runs
        // or it throws NullPointerException.
        if (pict_url.startsWith("//")) {
            return "https:" + pict_url;
        }
        return pict_url;
    }

    public float getReserve_price() {
        return reserve_price;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getShort_title() {
        return short_title;
    }

    public List<String> getSmall_images() {
        // Null stays null, so callers can tell "never set" from "set but empty".
        List<String> list = null;
        if (null != small_images) {
            // A fresh ArrayList on each call, so changes the caller makes to the result never
            // reach the stored list.
            list = new ArrayList<>();
            // This check only skips the loop; an empty source still yields an empty, non-null
            // list.
            if (small_images.size() > 0) {
                for (String url : small_images) {
                    if (url.startsWith("//")) {
                        list.add("https:" + url);
                    } else {
                        list.add(url);
                    }
                }
            }
        }
        return list;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_type() {
        return user_type;
    }

    public long getVolume() {
        return volume;
    }

    public String getWhite_image() {
        // Same rule as getCoupon_share_url: null passes through, and only values starting with
        // "//" gain the https: prefix.
        if (white_image != null && white_image.startsWith("//")) {
            return "https:" + white_image;
        }
        return white_image;
    }

    public String getWord_list() {
        return word_list;
    }

    public float getZk_final_price() {
        return zk_final_price;
    }
    /**
     * Held apart from zk_final_price; nothing here derives one from the other.
     */
    public float getZk_final_price_wap()
    {
        return zk_final_price_wap;
    }

    public void setActual_price(float actual_price) {
        this.actual_price = actual_price;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCoupon_amount(float coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setCoupon_remain_count(long coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }

    public void setCoupon_share_url(String coupon_share_url) {
        this.coupon_share_url = coupon_share_url;
    }

    public void setCoupon_start_fee(float coupon_start_fee) {
        this.coupon_start_fee = coupon_start_fee;
    }

    public void setCoupon_total_count(long coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    public void setFcode(int fcode) {
        this.fcode = fcode;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setItem_description(String item_description) {
        this.item_description = item_description;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * Null is accepted here but then makes getPict_url throw.
     */
    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public void setReserve_price(float reserve_price) {
        this.reserve_price = reserve_price;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up in
     * getSmall_images.
     */
    public void setSmall_images(List<String> small_images) {
        this.small_images = small_images;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public void setWhite_image(String white_image) {
        this.white_image = white_image;
    }

    public void setWord_list(String word_list) {
        this.word_list = word_list;
    }

    public void setZk_final_price(float zk_final_price) {
        this.zk_final_price = zk_final_price;
    }
    public void setZk_final_price_wap(float zk_final_price_wap)
    {
        this.zk_final_price_wap=zk_final_price_wap;
    }
}
