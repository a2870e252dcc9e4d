/*
 * Stand-in for io.realm.com_priravio_app_core_bean_rotary_PrizeBeanRealmProxyInterface (Realm Java): the accessor interface Realm generates for PrizeBean
 * (realmGet$/realmSet$ of each stored field), which the bean implements.
 */
package io.realm;

public interface com_priravio_app_core_bean_rotary_PrizeBeanRealmProxyInterface {
    RealmList realmGet$bagData();
    RealmList realmGet$couponData();
    int realmGet$ctype();
    int realmGet$ltype();
    int realmGet$times();
    String realmGet$uid();
    float realmGet$zmoney();
    void realmSet$bagData(RealmList bagData);
    void realmSet$couponData(RealmList couponData);
    void realmSet$ctype(int ctype);
    void realmSet$ltype(int ltype);
    void realmSet$times(int times);
    void realmSet$uid(String uid);
    void realmSet$zmoney(float zmoney);
}
