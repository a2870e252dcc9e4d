package com.priravio.app.core.bean.convert;

import io.realm.com_priravio_app_core_bean_convert_SellerBeanRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class SellerBean extends RealmObject implements com_priravio_app_core_bean_convert_SellerBeanRealmProxyInterface {

    /**
     * userId is the Realm primary key, so two stored sellers can never share it; writing an
     * existing id must update rather than insert.
     */
    @PrimaryKey
    private String userId;
    private String fans;
    /**
     * A list of another Realm object type; on a managed seller it holds references to stored
     * ShopDsrBean records.
     */
    private RealmList<ShopDsrBean> evaluates;
    private String sellerType;
    private String shopId;
    private String shopCard;
    private String shopIcon;
    private String shopUrl;
    private String showShopLinkIcon;
    private String shopName;
    private String sellerNick;
    private String shopType;
    /**
     * Kept as a string like the other counts, so callers must parse it before doing arithmetic.
     */
    private String allItemCount;
    private String taoShopUrl;

    /**
     * Managed proxies need their Realm object context injected before any accessor runs; plain
     * instances made with new skip this.
     */
    public SellerBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAllItemCount() {
        return realmGet$allItemCount();
    }

    /**
     * Returned without a copy; on a managed object this is Realm's live list, so writing to it
     * needs a write transaction.
     */
    public RealmList<ShopDsrBean> getEvaluates() {
        return realmGet$evaluates();
    }

    public String getFans() {
        return realmGet$fans();
    }

    public String getSellerNick() {
        return realmGet$sellerNick();
    }

    public String getSellerType() {
        return realmGet$sellerType();
    }

    public String getShopCard() {
        return realmGet$shopCard();
    }

    /**
     * The "https:" prefix is added every time, even when the stored value already has a scheme; a
     * null stored value stays null.
     */
    public  String getShopIcon() {
        return realmGet$shopIcon() == null ? null : "https:"+realmGet$shopIcon();
    }

    public String getShopId() {
        return realmGet$shopId();
    }

    public String getShopName() {
        return realmGet$shopName();
    }

    public String getShopType() {
        return realmGet$shopType();
    }

    public String getShopUrl() {
        return realmGet$shopUrl();
    }

    public String getShowShopLinkIcon() {
        return realmGet$showShopLinkIcon();
    }

    /**
     * Same rule as getShopIcon: null stays null, anything else gets "https:" in front.
     */
    public  String getTaoShopUrl() {
        return realmGet$taoShopUrl() == null ? null : "https:"+realmGet$taoShopUrl();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    /**
     * Raw field accessors from the proxy interface; Realm overrides them on managed objects to
     * read the database.
     */
    @Override
    public String realmGet$allItemCount() {
        return allItemCount;
    }

    @Override
    public RealmList realmGet$evaluates() {
        return evaluates;
    }

    @Override
    public String realmGet$fans() {
        return fans;
    }

    @Override
    public String realmGet$sellerNick() {
        return sellerNick;
    }

    @Override
    public String realmGet$sellerType() {
        return sellerType;
    }

    @Override
    public String realmGet$shopCard() {
        return shopCard;
    }

    @Override
    public String realmGet$shopIcon() {
        return shopIcon;
    }

    @Override
    public String realmGet$shopId() {
        return shopId;
    }

    @Override
    public String realmGet$shopName() {
        return shopName;
    }

    @Override
    public String realmGet$shopType() {
        return shopType;
    }

    @Override
    public String realmGet$shopUrl() {
        return shopUrl;
    }

    @Override
    public String realmGet$showShopLinkIcon() {
        return showShopLinkIcon;
    }

    @Override
    public String realmGet$taoShopUrl() {
        return taoShopUrl;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    /**
     * Raw field writers from the proxy interface; Realm overrides them on managed objects to write
     * the database.
     */
    @Override
    public void realmSet$allItemCount(String allItemCount) {
        this.allItemCount=allItemCount;
    }

    @Override
    public void realmSet$evaluates(RealmList evaluates) {
        this.evaluates=evaluates;
    }

    @Override
    public void realmSet$fans(String fans) {
        this.fans=fans;
    }

    @Override
    public void realmSet$sellerNick(String sellerNick) {
        this.sellerNick=sellerNick;
    }

    @Override
    public void realmSet$sellerType(String sellerType) {
        this.sellerType=sellerType;
    }

    @Override
    public void realmSet$shopCard(String shopCard) {
        this.shopCard=shopCard;
    }

    @Override
    public void realmSet$shopIcon(String shopIcon) {
        this.shopIcon=shopIcon;
    }

    @Override
    public void realmSet$shopId(String shopId) {
        this.shopId=shopId;
    }

    @Override
    public void realmSet$shopName(String shopName) {
        this.shopName=shopName;
    }

    @Override
    public void realmSet$shopType(String shopType) {
        this.shopType=shopType;
    }

    @Override
    public void realmSet$shopUrl(String shopUrl) {
        this.shopUrl=shopUrl;
    }

    @Override
    public void realmSet$showShopLinkIcon(String showShopLinkIcon) {
        this.showShopLinkIcon=showShopLinkIcon;

    }

    @Override
    public void realmSet$taoShopUrl(String taoShopUrl) {
        this.taoShopUrl=taoShopUrl;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId=userId;
    }

    /**
     * Public setters go through realmSet$, so on a managed seller they need an open write
     * transaction.
     */
    public void setAllItemCount(String allItemCount) {
        realmSet$allItemCount(allItemCount);
    }

    public void setEvaluates(RealmList<ShopDsrBean> evaluates) {
        realmSet$evaluates(evaluates);
    }

    public void setFans(String fans) {
        realmSet$fans(fans);
    }

    public void setSellerNick(String sellerNick) {
        realmSet$sellerNick(sellerNick);
    }

    public void setSellerType(String sellerType) {
        realmSet$sellerType(sellerType);
    }

    public void setShopCard(String shopCard) {
        realmSet$shopCard(shopCard);
    }

    /**
     * The value is stored exactly as given, while getShopIcon adds "https:" on read, so it should
     * be given without a scheme.
     */
    public void setShopIcon(String shopIcon) {
        realmSet$shopIcon(shopIcon);
    }

    public void setShopId(String shopId) {
        realmSet$shopId(shopId);
    }

    public void setShopName(String shopName) {
        realmSet$shopName(shopName);
    }

    public void setShopType(String shopType) {
        realmSet$shopType(shopType);
    }

    public void setShopUrl(String shopUrl) {
        realmSet$shopUrl(shopUrl);
    }

    public void setShowShopLinkIcon(String showShopLinkIcon) {
        realmSet$showShopLinkIcon(showShopLinkIcon);
    }

    /**
     * Stored as given, while getTaoShopUrl adds "https:" on read, so a value that already has a
     * scheme reads back with it twice.
     */
    public void setTaoShopUrl(String taoShopUrl) {
        realmSet$taoShopUrl(taoShopUrl);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }
}
