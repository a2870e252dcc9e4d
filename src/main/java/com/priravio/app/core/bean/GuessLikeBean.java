/*
 * Holds one product record for a mixed list and converts it into a WareBean for the rest of the
 * app. As a BaseMultiEntity it reports its own item type, span size and optional
 * TTNativeExpressAd, so one list can hold both products and ads. The two image getters lazily
 * split '|'-separated strings into lists and cache them in their fields, and parse reads small
 * images through getSimgs, so calling parse triggers that split. Otherwise instances are plain
 * mutable holders with no validation.
 */
package com.priravio.app.core.bean;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.priravio.app.core.util.FloatMathUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 猜你喜欢的商品信息
 */
public class GuessLikeBean implements BaseMultiEntity {
    private String category_id;
    private String category_name;
    private int commentCount;
    private String coupon_info;
    private float coupon_info_money;
    private List<String> descImgs;
    /**
     * Null unless setExpressAd is called; returned through the getExpressAd override.
     */
    private TTNativeExpressAd expressAd;    // 广告
    private int favcount;
    private int fcode;
    private String item_url;
    private String jianjie;// 简介
    private String level_one_category_id;
    private String level_one_category_name;
    private String nick;
    /**
     * Raw '|'-separated image paths; getDescImgs builds descImgs from it on demand.
     */
    private String pcDescContent;
    private String pict_url;
    private String pinpai_name;
    private String provcity;// 宝贝所在地
    private float quanhou_jiage;
    private String sales_tip;// 30天销量
    private String score1;// 描述相符
    private String score2;// 服务态度
    private String score3;// 物流服务
    private long sellCount;
    private String shopIcon;
    private String shop_dsr; // 店铺DSR评分
    private String shop_title;
    private List<String> simgs;
    private float size;
    /**
     * Raw '|'-separated image URLs; getSimgs splits it into simgs when simgs is null or empty.
     */
    private String small_images;
    private String tao_id;
    private String tao_title;
    private String title;
    private int user_type;
    private int volume;// 30天销量
    private String white_image;
    private int yunfeixian;
    private String zhibo_url;
    /**
     * Defaults returned by the BaseMultiEntity overrides, item type 0 and span 1, until
     * setItemType or setSpanSize change them.
     */
    private int itemType = 0;
    private int spanSize = 1;

    /**
     * Copies fields into a new WareBean and only reads this bean, except that getSimgs may cache
     * its split list; a null data throws NullPointerException.
     */
    public static WareBean parse(GuessLikeBean data) {
        WareBean ware = new WareBean();
        ware.setCouponInfo(data.getCoupon_info());
        ware.setCoupon(data.getCoupon_info_money());
        // Both the quanhou_jiage and the coupon_info_money go to FloatMathUtils.add2, and its
        // result becomes sprice, while coupon keeps the coupon amount alone; e.g. 19.9 and 10 are
        // both passed in.
        ware.setSprice(FloatMathUtils.add2(data.getQuanhou_jiage(), data.getCoupon_info_money()));
        ware.setSid(data.getTao_id());
        ware.setSsales(data.getSales_tip());
        // TextUtils.isEmpty treats null and "" alike, so white_image is used only when it has
        // text; otherwise pict_url fills sicon.
        String white_image = data.getWhite_image();
        ware.setSicon(TextUtils.isEmpty(white_image) ? data.getPict_url() : white_image);
        ware.setSname(data.getTao_title());
        // The int volume and the String sales_tip go to separate WareBean fields.
        ware.setSales(data.getVolume());
        ware.setMtype(data.getUser_type());

        ware.setFcode(data.getFcode());
        ware.setSllink(data.getItem_url());
        ware.setShopTitle(data.getShop_title());
        ware.setSyprice(data.getSize());
        // Goes through the getter rather than the field, so small_images is split first when simgs
        // was never set.
        ware.setSmallImages(data.getSimgs());
        return ware;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public float getCoupon_info_money() {
        return coupon_info_money;
    }

    /**
     * Rebuilds only when no non-empty list is cached and pcDescContent has text; the result is
     * stored in descImgs, so later calls return the same list until setDescImgs replaces it, and
     * null comes back if nothing could be built.
     */
    public List<String> getDescImgs() {
        if (descImgs == null || descImgs.size() <= 0) {
            if (!TextUtils.isEmpty(pcDescContent)) {
                // The bar is escaped because split takes a regex, where a bare '|' means
                // alternation and would split between every character.
                String[] pics = pcDescContent.split("\\|");
                // split never returns null, but the length check matters: "|" splits into zero
                // pieces, since trailing empty strings are dropped, and descImgs then stays null.
                if (pics != null && pics.length > 0) {
                    descImgs = new ArrayList<>();
                    for (String pic : pics) {
                        descImgs.add("https:" + pic);
                    }
                }
            }
        }
        return descImgs;
    }

    @Override
    public TTNativeExpressAd getExpressAd() {
        return expressAd;
    }

    public int getFavcount() {
        return favcount;
    }

    public int getFcode() {
        return fcode;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getItem_url() {
        return item_url;
    }

    public String getJianjie() {
        return jianjie;
    }

    public String getLevel_one_category_id() {
        return level_one_category_id;
    }

    public String getLevel_one_category_name() {
        return level_one_category_name;
    }

    public String getNick() {
        return nick;
    }

    public String getPcDescContent() {
        return pcDescContent;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getPinpai_name() {
        return pinpai_name;
    }

    public String getProvcity() {
        return provcity;
    }

    public float getQuanhou_jiage() {
        return quanhou_jiage;
    }

    public String getSales_tip() {
        return sales_tip;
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

    public long getSellCount() {
        return sellCount;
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
     * Same lazy pattern as getDescImgs, but the pieces are kept as they are, with no scheme
     * prefix, and cached in simgs.
     */
    public List<String> getSimgs() {
        if (simgs == null || simgs.size() <= 0) {
            if (!TextUtils.isEmpty(small_images)) {
                String[] pics = small_images.split("\\|");
                if (pics != null && pics.length > 0) {
                    // Arrays.asList returns a fixed-size list backed by the array, so callers that
                    // add or remove items get UnsupportedOperationException.
                    simgs = Arrays.asList(pics);
                }
            }
        }
        return simgs;
    }

    public float getSize() {
        return size;
    }

    public String getSmall_images() {
        return small_images;
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }

    public String getTao_id() {
        return tao_id;
    }

    public String getTao_title() {
        return tao_title;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getVolume() {
        return volume;
    }

    public String getWhite_image() {
        return white_image;
    }

    public int getYunfeixian() {
        return yunfeixian;
    }

    public String getZhibo_url() {
        return zhibo_url;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setCoupon_info_money(float coupon_info_money) {
        this.coupon_info_money = coupon_info_money;
    }

    /**
     * A non-empty list set here is returned as is and stops getDescImgs from rebuilding it from
     * pcDescContent; null or empty lets the rebuild happen again.
     */
    public void setDescImgs(List<String> descImgs) {
        this.descImgs = descImgs;
    }

    public void setExpressAd(TTNativeExpressAd expressAd) {
        this.expressAd = expressAd;
    }

    public void setFavcount(int favcount) {
        this.favcount = favcount;
    }

    public void setFcode(int fcode) {
        this.fcode = fcode;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public void setLevel_one_category_id(String level_one_category_id) {
        this.level_one_category_id = level_one_category_id;
    }

    public void setLevel_one_category_name(String level_one_category_name) {
        this.level_one_category_name = level_one_category_name;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPcDescContent(String pcDescContent) {
        this.pcDescContent = pcDescContent;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public void setPinpai_name(String pinpai_name) {
        this.pinpai_name = pinpai_name;
    }

    public void setProvcity(String provcity) {
        this.provcity = provcity;
    }

    public void setQuanhou_jiage(float quanhou_jiage) {
        this.quanhou_jiage = quanhou_jiage;
    }

    public void setSales_tip(String sales_tip) {
        this.sales_tip = sales_tip;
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

    public void setSellCount(long sellCount) {
        this.sellCount = sellCount;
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

    /**
     * A non-empty list set here takes precedence over small_images in getSimgs and therefore in
     * parse; null or empty lets the split run again.
     */
    public void setSimgs(List<String> simgs) {
        this.simgs = simgs;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setSmall_images(String small_images) {
        this.small_images = small_images;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public void setTao_id(String tao_id) {
        this.tao_id = tao_id;
    }

    public void setTao_title(String tao_title) {
        this.tao_title = tao_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setWhite_image(String white_image) {
        this.white_image = white_image;
    }

    public void setYunfeixian(int yunfeixian) {
        this.yunfeixian = yunfeixian;
    }

    public void setZhibo_url(String zhibo_url) {
        this.zhibo_url = zhibo_url;
    }
}
