/*
 * Stand-in for io.realm.com_priravio_app_core_bean_convert_ShopDsrBeanRealmProxyInterface (Realm Java): the accessor interface Realm generates for ShopDsrBean
 * (realmGet$/realmSet$ of each stored field), which the bean implements.
 */
package io.realm;

public interface com_priravio_app_core_bean_convert_ShopDsrBeanRealmProxyInterface {
    String realmGet$level();
    String realmGet$levelBackgroundColor();
    String realmGet$levelText();
    String realmGet$levelTextColor();
    String realmGet$score();
    String realmGet$title();
    String realmGet$tmallLevelBackgroundColor();
    String realmGet$tmallLevelTextColor();
    String realmGet$type();
    void realmSet$level(String level);
    void realmSet$levelBackgroundColor(String levelBackgroundColor);
    void realmSet$levelText(String levelText);
    void realmSet$levelTextColor(String levelTextColor);
    void realmSet$score(String score);
    void realmSet$title(String title);
    void realmSet$tmallLevelBackgroundColor(String tmallLevelBackgroundColor);
    void realmSet$tmallLevelTextColor(String tmallLevelTextColor);
    void realmSet$type(String type);
}
