/*
 * Stand-in for io.realm.com_priravio_app_core_bean_WareBeanRealmProxyInterface (Realm Java): the accessor interface Realm generates for WareBean
 * (realmGet$/realmSet$ of each stored field), which the bean implements.
 */
package io.realm;

public interface com_priravio_app_core_bean_WareBeanRealmProxyInterface {
    String realmGet$CouponStartTime();
    boolean realmGet$browsed();
    String realmGet$cllink();
    boolean realmGet$collected();
    float realmGet$coupon();
    String realmGet$couponEndTime();
    String realmGet$couponInfo();
    String realmGet$crllink();
    String realmGet$crslink();
    String realmGet$crtoken();
    String realmGet$ctoken();
    String realmGet$dtime();
    int realmGet$fcode();
    int realmGet$mtype();
    String realmGet$optId();
    String realmGet$optName();
    String realmGet$provcity();
    String realmGet$salerid();
    int realmGet$sales();
    String realmGet$shopTitle();
    String realmGet$sicon();
    String realmGet$sid();
    String realmGet$simgs();
    String realmGet$sllink();
    /**
     * Raw RealmList here, where the interface Realm generates names the list's element type.
     */
    RealmList realmGet$smallImages();
    String realmGet$sname();
    float realmGet$sprice();
    String realmGet$ssales();
    String realmGet$stoken();
    float realmGet$syprice();
    void realmSet$CouponStartTime(String CouponStartTime);
    void realmSet$browsed(boolean browsed);
    void realmSet$cllink(String cllink);
    void realmSet$collected(boolean collected);
    void realmSet$coupon(float coupon);
    void realmSet$couponEndTime(String couponEndTime);
    void realmSet$couponInfo(String couponInfo);
    void realmSet$crllink(String crllink);
    void realmSet$crslink(String crslink);
    void realmSet$crtoken(String crtoken);
    void realmSet$ctoken(String ctoken);
    void realmSet$dtime(String dtime);
    void realmSet$fcode(int fcode);
    void realmSet$mtype(int mtype);
    void realmSet$optId(String optId);
    void realmSet$optName(String optName);
    void realmSet$provcity(String provcity);
    void realmSet$salerid(String salerid);
    void realmSet$sales(int sales);
    void realmSet$shopTitle(String shopTitle);
    void realmSet$sicon(String sicon);
    void realmSet$sid(String sid);
    void realmSet$simgs(String simgs);
    void realmSet$sllink(String sllink);
    void realmSet$smallImages(RealmList smallImages);
    void realmSet$sname(String sname);
    void realmSet$sprice(float sprice);
    void realmSet$ssales(String ssales);
    void realmSet$stoken(String stoken);
    void realmSet$syprice(float syprice);
}
