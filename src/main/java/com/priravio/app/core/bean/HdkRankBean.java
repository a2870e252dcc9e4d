/*
 * Plain mutable record for one ranked item, holding forty-six values, each with a public getter
 * and setter and no other logic. Every value except fcode (long) and tkmoney (Double) is kept as a
 * String exactly as supplied, so prices, counts, rates and times are neither parsed nor checked
 * here. Accessor names keep the fields' underscores, as in getIs_live, so JavaBean introspection
 * reports property names identical to the field names, and name-based mapping can line up with
 * snake_case keys. Nothing is validated, copied or defaulted beyond Java's own defaults of null
 * and 0.
 */
package com.priravio.app.core.bean;

/**
 * Not Serializable and without equals or hashCode, unlike the Lombok beans beside it, so two
 * instances with the same values still compare by identity.
 */
public class HdkRankBean {
    private String is_live;//是否正在直播
    private String shoptype;//店铺类型
    private String deposit;//保证金
    private String deposit_deduct;//保证金扣除
    private String videoid;//视频id
    /**
     * Passed through as text with no meaning applied in this class.
     */
    private String fqcat;
    private String guide_article;//导购文案
    private String itemid;//商品ID
    private String itemtitle;//商品标题
    private String itemshorttitle;//商品短标题
    private String itemdesc;//商品描述
    /**
     * Primitive long, so an unset value reads as 0 rather than null, unlike the String fields and
     * tkmoney.
     */
    private long fcode;
    private String itemprice;//商品价格
    /**
     * Text like itemprice, so a price difference must be computed after parsing both; for example
     * "19.9" and "9.9" give 10.0 only once converted.
     */
    private String itemendprice;//券后价
    private String itemsale;//销量
    /**
     * Separate from itemsale; each has its own accessors, and setting one never changes the other.
     */
    private String itemsale2;
    private String itempic;//商品主图
    private String itempic_copy;
    private String taobao_image;
    /**
     * Boxed Double and one of only two non-String values; it stays null until set, so unboxing it
     * into a double before a set throws NullPointerException.
     */
    private Double tkmoney;//预估佣金
    private String sellernick;//商家旺旺
    private String shopname;//店铺名称
    private String shopid;//店铺ID
    private String couponmoney;//优惠券金额
    private String couponstarttime;//优惠券开始时间
    private String couponendtime;//优惠券结束时间
    private String couponexplain;//优惠券使用条件
    private String couponreceive2;//优惠券领取量
    private String couponnum;//优惠券总量
    private String couponsurplus;//优惠券剩余量
    /**
     * Text with no scale or unit applied here, so whether a value is a fraction or a percentage
     * depends on whoever fills and reads it.
     */
    private String tkrates;//佣金比例
    private String tktype;//推广方式
    private String discount;//折扣
    private String cuntao;
    private String planlink;
    private String seller_id;
    private String userid;
    private String report_status;
    private String todaysale;//今日销量
    private String general_index;
    private String start_time;//活动开始时间
    private String end_time;//活动结束时间
    private String is_brand;
    private String activity_type;//活动类型
    private String seller_name;
    /**
     * Independent of start_time above; the two fields hold separate values and neither accessor
     * touches the other.
     */
    private String starttime;

    /**
     * Returns text, not a boolean, so callers decide which strings count as true.
     */
    public String getIs_live() {
        return is_live;
    }

    public String getShoptype() {
        return shoptype;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDeposit_deduct() {
        return deposit_deduct;
    }

    public String getVideoid() {
        return videoid;
    }

    public String getFqcat() {
        return fqcat;
    }

    public String getGuide_article() {
        return guide_article;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItemtitle() {
        return itemtitle;
    }

    public String getItemshorttitle() {
        return itemshorttitle;
    }

    public String getItemdesc() {
        return itemdesc;
    }

    /**
     * Returns 0 when never set, since the field is a primitive.
     */
    public long getFcode() {
        return fcode;
    }

    public String getItemprice() {
        return itemprice;
    }

    public String getItemsale() {
        return itemsale;
    }

    public String getItemsale2() {
        return itemsale2;
    }

    public String getItempic() {
        return itempic;
    }

    public String getItempic_copy() {
        return itempic_copy;
    }

    public String getTaobao_image() {
        return taobao_image;
    }

    /**
     * May return null when never set; see the field note before unboxing.
     */
    public Double getTkmoney() {
        return tkmoney;
    }

    public String getSellernick() {
        return sellernick;
    }

    public String getShopname() {
        return shopname;
    }

    public String getShopid() {
        return shopid;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public String getCouponstarttime() {
        return couponstarttime;
    }

    public String getCouponendtime() {
        return couponendtime;
    }

    public String getCouponexplain() {
        return couponexplain;
    }

    public String getCouponreceive2() {
        return couponreceive2;
    }

    public String getCouponnum() {
        return couponnum;
    }

    public String getCouponsurplus() {
        return couponsurplus;
    }

    public String getTkrates() {
        return tkrates;
    }

    public String getTktype() {
        return tktype;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCuntao() {
        return cuntao;
    }

    public String getPlanlink() {
        return planlink;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getUserid() {
        return userid;
    }

    public String getReport_status() {
        return report_status;
    }

    public String getTodaysale() {
        return todaysale;
    }

    public String getGeneral_index() {
        return general_index;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getIs_brand() {
        return is_brand;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setIs_live(String is_live) {
        this.is_live = is_live;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDeposit_deduct(String deposit_deduct) {
        this.deposit_deduct = deposit_deduct;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setFqcat(String fqcat) {
        this.fqcat = fqcat;
    }

    public void setGuide_article(String guide_article) {
        this.guide_article = guide_article;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setItemtitle(String itemtitle) {
        this.itemtitle = itemtitle;
    }

    public void setItemshorttitle(String itemshorttitle) {
        this.itemshorttitle = itemshorttitle;
    }

    public void setItemdesc(String itemdesc) {
        this.itemdesc = itemdesc;
    }

    /**
     * Accepts any long, including 0 and negatives, with no range check.
     */
    public void setFcode(long fcode) {
        this.fcode = fcode;
    }

    public void setItemprice(String itemprice) {
        this.itemprice = itemprice;
    }

    /**
     * Declared among the setters, but declaration order has no effect; it reads itemendprice like
     * any other getter.
     */
    public String getItemendprice() {
        return itemendprice;
    }

    public void setItemendprice(String itemendprice) {
        this.itemendprice = itemendprice;
    }

    public void setItemsale(String itemsale) {
        this.itemsale = itemsale;
    }

    public void setItemsale2(String itemsale2) {
        this.itemsale2 = itemsale2;
    }

    public void setItempic(String itempic) {
        this.itempic = itempic;
    }

    public void setItempic_copy(String itempic_copy) {
        this.itempic_copy = itempic_copy;
    }

    public void setTaobao_image(String taobao_image) {
        this.taobao_image = taobao_image;
    }

    /**
     * Accepts null, which returns the value to its unset state.
     */
    public void setTkmoney(Double tkmoney) {
        this.tkmoney = tkmoney;
    }

    public void setSellernick(String sellernick) {
        this.sellernick = sellernick;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setCouponmoney(String couponmoney) {
        this.couponmoney = couponmoney;
    }

    public void setCouponstarttime(String couponstarttime) {
        this.couponstarttime = couponstarttime;
    }

    public void setCouponendtime(String couponendtime) {
        this.couponendtime = couponendtime;
    }

    public void setCouponexplain(String couponexplain) {
        this.couponexplain = couponexplain;
    }

    public void setCouponreceive2(String couponreceive2) {
        this.couponreceive2 = couponreceive2;
    }

    public void setCouponnum(String couponnum) {
        this.couponnum = couponnum;
    }

    public void setCouponsurplus(String couponsurplus) {
        this.couponsurplus = couponsurplus;
    }

    public void setTkrates(String tkrates) {
        this.tkrates = tkrates;
    }

    public void setTktype(String tktype) {
        this.tktype = tktype;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setCuntao(String cuntao) {
        this.cuntao = cuntao;
    }

    public void setPlanlink(String planlink) {
        this.planlink = planlink;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setReport_status(String report_status) {
        this.report_status = report_status;
    }

    public void setTodaysale(String todaysale) {
        this.todaysale = todaysale;
    }

    public void setGeneral_index(String general_index) {
        this.general_index = general_index;
    }

    /**
     * Writes only start_time; starttime keeps its own value.
     */
    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIs_brand(String is_brand) {
        this.is_brand = is_brand;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    /**
     * Writes only starttime; start_time keeps its own value.
     */
    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }
}
