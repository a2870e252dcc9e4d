/*
 * Stand-in for io.realm.com_priravio_app_core_bean_MessageBeanRealmProxyInterface (Realm Java): the accessor interface Realm generates for MessageBean
 * (realmGet$/realmSet$ of each stored field), which the bean implements.
 */
package io.realm;

public interface com_priravio_app_core_bean_MessageBeanRealmProxyInterface {
    String realmGet$cllink();
    float realmGet$coupon();
    String realmGet$crllink();
    String realmGet$crslink();
    String realmGet$crtoken();
    String realmGet$date();
    int realmGet$mtype();
    String realmGet$provcity();
    int realmGet$sales();
    String realmGet$shopTitle();
    String realmGet$sicon();
    String realmGet$sid();
    String realmGet$simgs();
    String realmGet$sllink();
    String realmGet$sname();
    float realmGet$sprice();
    int realmGet$state();
    float realmGet$syprice();
    void realmSet$cllink(String cllink);
    void realmSet$coupon(float coupon);
    void realmSet$crllink(String crllink);
    void realmSet$crslink(String crslink);
    void realmSet$crtoken(String crtoken);
    void realmSet$date(String date);
    void realmSet$mtype(int mtype);
    void realmSet$provcity(String provcity);
    void realmSet$sales(int sales);
    void realmSet$shopTitle(String shopTitle);
    void realmSet$sicon(String sicon);
    void realmSet$sid(String sid);
    void realmSet$simgs(String simgs);
    void realmSet$sllink(String sllink);
    void realmSet$sname(String sname);
    void realmSet$sprice(float sprice);
    void realmSet$state(int state);
    void realmSet$syprice(float syprice);
}
