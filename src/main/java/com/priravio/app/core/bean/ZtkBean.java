/*
 * Holds one product listing record with its coupon, shop and sales fields, filled through plain
 * setters, and turns it into a WareBean through the static parse method. parse reads a fixed
 * subset of the fields through the getters and copies most of them unchanged. It rebuilds the
 * pre-coupon price from the after-coupon price plus the coupon amount, and rewrites the image list
 * separator. Fields that parse does not read stay only on this object.
 */
package com.priravio.app.core.bean;

/**
 * A mutable holder with no constructor logic: every field starts at null, 0 or 0.0f until a setter
 * assigns it, and nothing checks the values for consistency.
 */
public class ZtkBean {
    private String biaoqian;//标签
    private String commentCount;
    private String coupon_end_time;
    private String coupon_info;
    /**
     * Coupon face value as a float; parse uses it both as the WareBean coupon and as the amount
     * added back to the after-coupon price.
     */
    private float coupon_info_money;//优惠券面额
    private String coupon_remain_count;//优惠券剩余量
    private String coupon_start_time;
    private String coupon_total_count;//优惠券总量
    private String creditLevel;
    private String favcount;//宝贝收藏数
    private int fcode;//商城code
    private String item_url;//淘宝地址
    private String nick;
    private String pcDescContent;//详情
    private String pict_url;
    private String pinpai_name;
    private String provcity;//发货地
    /**
     * Price after the coupon is applied; parse treats it as the base from which the original price
     * is recovered.
     */
    private float quanhou_jiage;//券后价
    private String score1;
    private String score2;
    private String score3;
    private int sellCount;
    private String seller_id;
    private String shopIcon;
    private String shop_dsr;//店铺评分
    private String shop_title;//店铺名称
    /**
     * Must be non-null before parse runs, since parse calls replace on it and a null value throws
     * NullPointerException.
     */
    private String small_images;//详情页图片，以|分割
    private String tag;//打标
    private String tao_id;//商品宝贝ID
    private String tao_title;
    private int user_type;//卖家类型
    private String white_image;
    private String yunfeixian;
    private String zhibo_url;

    /**
     * 将ZtkBean转换为WareBean
     */
    public static WareBean parse(ZtkBean raw) {
        // Builds a new WareBean from raw and only reads the input object. raw must be non-null and
        // have small_images set, otherwise a NullPointerException is thrown.
        WareBean bean = new WareBean();
        bean.setSid(raw.getTao_id());
        bean.setSname(raw.getTao_title());
        // The white_image URL, not pict_url, is used as the WareBean icon.
        bean.setSicon(raw.getWhite_image());
        bean.setCoupon(raw.getCoupon_info_money());
        bean.setCouponStartTime(raw.getCoupon_start_time());
        bean.setCouponEndTime(raw.getCoupon_end_time());
        // Recovers the price before the coupon: for quanhou_jiage 19.9 and coupon_info_money 10.0
        // the sum is about 29.9, carried as a float, so it may not be exact in decimal. With no
        // coupon amount set, the value is 0.0 and sprice equals the after-coupon price.
        bean.setSprice(raw.getQuanhou_jiage() + raw.getCoupon_info_money());
        // Converts the pipe-separated image list to a comma-separated one. String.replace matches
        // the bar literally, not as a regex, so "a.jpg|b.jpg" becomes "a.jpg,b.jpg", and a value
        // with no bar passes through as is.
        bean.setSimgs(raw.getSmall_images().replace("|", ","));
        bean.setSllink(raw.getItem_url());
        // Shop code, seller type and sales count are copied as ints; user_type lands in the
        // WareBean mtype field.
        bean.setFcode(raw.getFcode());
        bean.setMtype(raw.getUser_type());
        bean.setSales(raw.getSellCount());
        return bean;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public float getCoupon_info_money() {
        return coupon_info_money;
    }

    public String getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getCoupon_total_count() {
        return coupon_total_count;
    }

    public String getCreditLevel() {
        return creditLevel;
    }

    public String getFavcount() {
        return favcount;
    }

    public int getFcode() {
        return fcode;
    }

    public String getItem_url() {
        return item_url;
    }

    public String getNick() {
        return nick;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getProvcity() {
        return provcity;
    }

    public float getQuanhou_jiage() {
        return quanhou_jiage;
    }

    public String getScore1() {
        return score1;
    }

    public String getScore2() {
        return score2;
    }

    public String getScore3() {
        return score3;
    }

    public int getSellCount() {
        return sellCount;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public String getShop_dsr() {
        return shop_dsr;
    }

    public String getShop_title() {
        return shop_title;
    }

    /**
     * Returns the raw pipe-separated string, which is null if it was never set.
     */
    public String getSmall_images() {
        return small_images;
    }

    public String getTao_id() {
        return tao_id;
    }

    public String getTao_title() {
        return tao_title;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getWhite_image() {
        return white_image;
    }

    public String getYunfeixian() {
        return yunfeixian;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setCoupon_info_money(float coupon_info_money) {
        this.coupon_info_money = coupon_info_money;
    }

    public void setCoupon_remain_count(String coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public void setCoupon_total_count(String coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    public void setCreditLevel(String creditLevel) {
        this.creditLevel = creditLevel;
    }

    public void setFavcount(String favcount) {
        this.favcount = favcount;
    }

    public void setFcode(int fcode) {
        this.fcode = fcode;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public void setProvcity(String provcity) {
        this.provcity = provcity;
    }

    /**
     * Only the after-coupon price is stored here; the original price exists only in the WareBean
     * that parse derives.
     */
    public void setQuanhou_jiage(float quanhou_jiage) {
        this.quanhou_jiage = quanhou_jiage;
    }

    public void setScore1(String score1) {
        this.score1 = score1;
    }

    public void setScore2(String score2) {
        this.score2 = score2;
    }

    public void setScore3(String score3) {
        this.score3 = score3;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public void setShop_dsr(String shop_dsr) {
        this.shop_dsr = shop_dsr;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public void setSmall_images(String small_images) {
        this.small_images = small_images;
    }

    public void setTao_id(String tao_id) {
        this.tao_id = tao_id;
    }

    public void setTao_title(String tao_title) {
        this.tao_title = tao_title;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setWhite_image(String white_image) {
        this.white_image = white_image;
    }

    public void setYunfeixian(String yunfeixian) {
        this.yunfeixian = yunfeixian;
    }

}
