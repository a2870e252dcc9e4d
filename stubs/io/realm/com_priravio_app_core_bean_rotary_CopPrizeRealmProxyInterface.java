/*
 * Stand-in for io.realm.com_priravio_app_core_bean_rotary_CopPrizeRealmProxyInterface (Realm Java): the accessor interface Realm generates for CopPrize
 * (realmGet$/realmSet$ of each stored field), which the bean implements.
 */
package io.realm;

public interface com_priravio_app_core_bean_rotary_CopPrizeRealmProxyInterface {
    float realmGet$coupon();
    String realmGet$curl();
    String realmGet$dtime();
    String realmGet$etime();
    String realmGet$phone();
    String realmGet$sicon();
    String realmGet$sid();
    String realmGet$sname();
    int realmGet$state();
    float realmGet$zk();
    void realmSet$coupon(float coupon);
    void realmSet$curl(String curl);
    void realmSet$dtime(String dtime);
    void realmSet$etime(String etime);
    void realmSet$phone(String phone);
    void realmSet$sicon(String sicon);
    void realmSet$sid(String sid);
    void realmSet$sname(String sname);
    void realmSet$state(int state);
    void realmSet$zk(float zk);
}
