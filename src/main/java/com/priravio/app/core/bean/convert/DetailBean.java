/*
 * Holds item detail data as a Realm object so it can be stored in and read back from the local
 * Realm database, keyed by the item id in sid. Images and description images are kept as
 * RealmList<String>. Prices, sales count and flags are kept as strings, and seller data sits in a
 * nested SellerBean.
 */
package com.priravio.app.core.bean.convert;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DetailBean extends RealmObject {
    /**
     * Realm primary key: at most one stored DetailBean per sid. Saving another one with the same
     * sid must go through an update path such as copyToRealmOrUpdate, because a plain copyToRealm
     * fails on a duplicate key.
     */
    @PrimaryKey
    private String sid;//商品ID
    private String baseinfo;//商品基础信息
    private String categoryId;//分类ID
    /**
     * has_sku is a string, not a boolean, so callers compare its text rather than test it
     * directly.
     */
    private String has_sku;//是否有多个规格
    /**
     * Realm lists of strings; they are null on a new unmanaged instance until setImages or
     * setItem_detail assigns one.
     */
    private RealmList<String> images;//商品图片列表
    private RealmList<String> item_detail;//商品描述图片列表
    /**
     * Both prices are strings, so parse them to numbers before comparing reserve_price with
     * zk_final_price.
     */
    private String reserve_price;//商品一口价
    private String rootCategoryId;//一级分类ID
    private String sellCount;//商品销量
    private SellerBean seller;//商家信息
    private String shoptype;//卖家类型
    private String subtitle;//商品副标题
    private String title;//商品标题
    private String zk_final_price;//商品折后价

    /**
     * Realm needs a public no-argument constructor to create instances when reading from the
     * database.
     */
    public DetailBean() {
    }

    public String getBaseinfo() {
        return baseinfo;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getHas_sku() {
        return has_sku;
    }

    public RealmList<String> getImages() {
        return images;
    }

    public RealmList<String> getItem_detail() {
        return item_detail;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public String getRootCategoryId() {
        return rootCategoryId;
    }

    public String getSellCount() {
        return sellCount;
    }

    public SellerBean getSeller() {
        return seller;
    }

    public String getShoptype() {
        return shoptype;
    }

    public String getSid() {
        return sid;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    /**
     * On a managed instance, Realm requires setters like this one to run inside a write
     * transaction.
     */
    public void setBaseinfo(String baseinfo) {
        this.baseinfo = baseinfo;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setHas_sku(String has_sku) {
        this.has_sku = has_sku;
    }

    public void setImages(RealmList<String> images) {
        this.images = images;
    }

    public void setItem_detail(RealmList<String> item_detail) {
        this.item_detail = item_detail;
    }

    public void setReserve_price(String reserve_price) {
        this.reserve_price = reserve_price;
    }

    public void setRootCategoryId(String rootCategoryId) {
        this.rootCategoryId = rootCategoryId;
    }

    public void setSellCount(String sellCount) {
        this.sellCount = sellCount;
    }

    public void setSeller(SellerBean seller) {
        this.seller = seller;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

}
