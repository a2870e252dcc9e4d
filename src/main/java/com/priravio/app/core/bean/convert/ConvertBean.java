/*
 * Holds the result of converting one item into promotion links. It keeps the item and category
 * ids, a plain and a coupon click URL, a short coupon link, tbk_pwd, and the coupon's terms,
 * counts and validity times, all as strings. hasCoupon reports a flag that callers set separately
 * through setHascoupon.
 */
package com.priravio.app.core.bean.convert;

public class ConvertBean {
    private String category_id;//分类ID
    private String coupon_click_url;//内部优惠券推广链接
    private String coupon_end_time;//优惠券结束时间
    private String coupon_info;//优惠券满减信息 "满21元减3元"
    /**
     * Remaining and total coupon counts are strings, so callers must parse them before comparing
     * them or doing arithmetic.
     */
    private String coupon_remain_count;//优惠券余量
    private String coupon_short_url;//优惠券的短链接
    private String coupon_start_time;//优惠券开始时间
    private String coupon_total_count;//优惠券总量
    private String coupon_type;//优惠券类型
    /**
     * Starts false, so an instance reports no coupon until setHascoupon(true) is called; the flag
     * is not derived from coupon_info or from the coupon URLs being present.
     */
    private boolean hascoupon = false;
    private String num_iid;//商品ID
    private String sclick_url;//普通推广链接
    private String tbk_pwd;//淘口令

    public String getCategory_id() {
        return category_id;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public String getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public String getCoupon_short_url() {
        return coupon_short_url;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getCoupon_total_count() {
        return coupon_total_count;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public String getSclick_url() {
        return sclick_url;
    }

    public String getTbk_pwd() {
        return tbk_pwd;
    }

    /**
     * Reads the hascoupon flag. The getter is named hasCoupon while the setter is setHascoupon, so
     * code that matches the pair by name must use these exact spellings.
     */
    public boolean hasCoupon() {
        return hascoupon;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setCoupon_remain_count(String coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }

    public void setCoupon_short_url(String coupon_short_url) {
        this.coupon_short_url = coupon_short_url;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public void setCoupon_total_count(String coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setHascoupon(boolean hascoupon) {
        this.hascoupon = hascoupon;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public void setSclick_url(String sclick_url) {
        this.sclick_url = sclick_url;
    }

    public void setTbk_pwd(String tbk_pwd) {
        this.tbk_pwd = tbk_pwd;
    }
}
