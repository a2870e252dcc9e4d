/*
 * Stand-in for io.realm.com_priravio_app_core_bean_convert_SellerBeanRealmProxyInterface (Realm Java): the accessor interface Realm generates for SellerBean
 * (realmGet$/realmSet$ of each stored field), which the bean implements.
 */
package io.realm;

public interface com_priravio_app_core_bean_convert_SellerBeanRealmProxyInterface {
    String realmGet$allItemCount();
    /**
     * Raw RealmList here, where the interface Realm generates names the list's element type.
     */
    RealmList realmGet$evaluates();
    String realmGet$fans();
    String realmGet$sellerNick();
    String realmGet$sellerType();
    String realmGet$shopCard();
    String realmGet$shopIcon();
    String realmGet$shopId();
    String realmGet$shopName();
    String realmGet$shopType();
    String realmGet$shopUrl();
    String realmGet$showShopLinkIcon();
    String realmGet$taoShopUrl();
    String realmGet$userId();
    void realmSet$allItemCount(String allItemCount);
    void realmSet$evaluates(RealmList evaluates);
    void realmSet$fans(String fans);
    void realmSet$sellerNick(String sellerNick);
    void realmSet$sellerType(String sellerType);
    void realmSet$shopCard(String shopCard);
    void realmSet$shopIcon(String shopIcon);
    void realmSet$shopId(String shopId);
    void realmSet$shopName(String shopName);
    void realmSet$shopType(String shopType);
    void realmSet$shopUrl(String shopUrl);
    void realmSet$showShopLinkIcon(String showShopLinkIcon);
    void realmSet$taoShopUrl(String taoShopUrl);
    void realmSet$userId(String userId);
}
