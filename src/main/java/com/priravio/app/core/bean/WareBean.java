/*
 * Stores one product record through Realm, keyed by sid. Each public get, is and set accessor goes
 * through the matching realmGet$ or realmSet$ method of the proxy interface, which lets Realm's
 * proxy subclass read and write the database for managed instances while unmanaged ones use the
 * plain fields. Image urls are kept twice, as the comma-separated simgs string and as the
 * smallImages RealmList: setSimgs fills the list from the string, and getSmallImages rebuilds a
 * list from the string when the list is null. The static parse copies a managed or unmanaged
 * instance into a new unmanaged one.
 */
package com.priravio.app.core.bean;

import android.text.TextUtils;

import io.realm.com_priravio_app_core_bean_WareBeanRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Arrays;
import java.util.List;

public class WareBean extends RealmObject implements com_priravio_app_core_bean_WareBeanRealmProxyInterface {
    /**
     * Realm keeps one object per sid: saving another object with the same sid through an
     * insert-or-update call replaces the stored one, while a plain insert with a duplicate sid
     * fails.
     */
    @PrimaryKey
    private String sid; // id
    private String sname; //名称
    private String salerid; //卖家id
    /**
     * Filled by TbMaterielBean.parse from its final price string after the comma-to-point
     * conversion.
     */
    private float sprice;
    private float syprice;
    private float coupon; //券金额
    private String couponEndTime;
    private String dtime;
    /**
     * Both flags start false through the constructor, and parse carries them over.
     */
    private boolean collected;//是否收藏
    private boolean browsed;//是否浏览过
    private String couponInfo;
    private String shopTitle;
    private String optId;
    private String optName;

    private int mtype;
    private int sales;
    private int fcode;

    private String provcity;
    /**
     * The capitalised field name is also used by its accessor pair realmGet$CouponStartTime and
     * realmSet$CouponStartTime, while the public accessors say couponStartTime. Realm stores the
     * field under this name, so renaming it means renaming the accessor pair with it.
     */
    private String CouponStartTime;//优惠券开始时间
    private String sicon;
    /**
     * setSmallImages and setSimgs only ever put a non-empty list here; only realmSet$smallImages
     * can store null or an empty list.
     */
    private RealmList<String> smallImages;
    // comma-separated image urls
    private String simgs;
    private String ssales;
    private String sllink;
    private String cllink;
    private String crslink;
    private String crllink;
    private String crtoken;

    private String stoken;
    private String ctoken;



    /**
     * Reads every field through the source's getters, so a Realm-managed source is read from the
     * database, and writes them through the setters of a fresh instance that Realm does not
     * manage, so changing the copy leaves the stored row alone. The argument must be a WareBean,
     * or the cast throws ClassCastException. A field added to the class also needs a line here, or
     * copies will drop it.
     */
    public static WareBean parse(RealmObject ware) {
        WareBean copy = new WareBean();
        WareBean source = (WareBean) ware;
        copy.setSid(source.getSid());
        copy.setSname(source.getSname());
        copy.setSprice(source.getSprice());
        copy.setSyprice(source.getSyprice());
        copy.setSicon(source.getSicon());
        // setSimgs already fills smallImages from the string, and the next line replaces that list
        // with the source's list when it is non-empty. Example: a source with simgs "a,b" and a
        // null list gives [a, b] from both calls, since getSmallImages splits the same string.
        copy.setSimgs(source.getSimgs());
        copy.setSmallImages(source.getSmallImages());
        copy.setSllink(source.getSllink());

        copy.setSsales(source.getSsales());
        copy.setStoken(source.getStoken());
        copy.setCoupon(source.getCoupon());
        copy.setCllink(source.getCllink());
        copy.setCtoken(source.getCtoken());

        copy.setCrslink(source.getCrslink());
        copy.setCrllink(source.getCrllink());
        copy.setCrtoken(source.getCrtoken());
        copy.setMtype(source.getMtype());
        copy.setSales(source.getSales());

        copy.setFcode(source.getFcode());
        copy.setShopTitle(source.getShopTitle());
        copy.setProvcity(source.getProvcity());
        copy.setCouponInfo(source.getCouponInfo());
        copy.setSalerid(source.getSalerid());

        // The constructor has set both flags to false, so these two lines are what carry a true
        // value across to the copy.
        copy.setCollected(source.isCollected());
        copy.setBrowsed(source.isBrowsed());
        copy.setDtime(source.getDtime());
        copy.setCouponStartTime(source.getCouponStartTime());
        copy.setCouponEndTime(source.getCouponEndTime());
        copy.setOptId(source.getOptId());
        copy.setOptName(source.getOptName());
        return copy;
    }

    /**
     * Realm needs a public no-argument constructor to create instances; this one makes every new
     * record start as neither collected nor browsed.
     */
    public WareBean() {
        setCollected(false);
        setBrowsed(false);
    }

    public String getCllink() {
        return realmGet$cllink();
    }

    public float getCoupon() {
        return realmGet$coupon();
    }

    public String getCouponEndTime() {
        return realmGet$couponEndTime();
    }

    public String getCouponInfo() {
        return realmGet$couponInfo();
    }

    public String getCouponStartTime() {
        return realmGet$CouponStartTime();
    }

    public String getCrllink() {
        return realmGet$crllink();
    }

    public String getCrslink() {
        return realmGet$crslink();
    }

    public String getCrtoken() {
        return realmGet$crtoken();
    }

    public String getCtoken() {
        return realmGet$ctoken();
    }


    public String getDtime() {
        return realmGet$dtime();
    }

    public int getFcode() {
        return realmGet$fcode();
    }


    public int getMtype() {
        return realmGet$mtype();
    }

    public String getOptId() {
        return realmGet$optId();
    }

    public String getOptName() {
        return realmGet$optName();
    }

    public String getProvcity() {
        return realmGet$provcity();
    }

    public String getSalerid() {
        return realmGet$salerid();
    }

    public int getSales() {
        return realmGet$sales();
    }

    public String getShopTitle() {
        return realmGet$shopTitle();
    }

    public String getSicon() {
        return realmGet$sicon();
    }

    public String getSid() {
        return realmGet$sid();
    }

    public String getSimgs() {
        return realmGet$simgs();
    }

    public String getSllink() {
        return realmGet$sllink();
    }

    /**
     * When the stored list is null but simgs holds text, this returns a new list split from simgs
     * on commas without storing it, so each call builds a fresh list and edits to it are lost.
     * Example: "a,b" gives [a, b] and "a,,b" gives [a, "", b]; split drops trailing empty pieces,
     * so "," gives an empty array, the size check fails and the method falls through to return the
     * null list.
     */
    public List<String> getSmallImages() {
        if (realmGet$smallImages() == null && !TextUtils.isEmpty(realmGet$simgs())) {
            List<String> strings = Arrays.asList(realmGet$simgs().split(","));
            if (strings != null && strings.size() > 0) {
                RealmList<String> simgs = new RealmList<>();
                simgs.addAll(strings);
                return simgs;
            }
        }
        return realmGet$smallImages();
    }

    public String getSname() {
        return realmGet$sname();
    }

    public float getSprice() {
        return realmGet$sprice();
    }

    public String getSsales() {
        return realmGet$ssales();
    }

    public String getStoken() {
        return realmGet$stoken();
    }

    public float getSyprice() {
        return realmGet$syprice();
    }







    public boolean isBrowsed() {
        return realmGet$browsed();
    }

    public boolean isCollected() {
        return realmGet$collected();
    }

    /**
     * Keep the public accessors calling these methods rather than the fields: on a managed object
     * the proxy's fields are not filled in, so reading a field directly would return only
     * defaults.
     */
    @Override
    public String realmGet$CouponStartTime() {
        return CouponStartTime;
    }

    @Override
    public boolean realmGet$browsed() {
        return browsed;
    }

    @Override
    public String realmGet$cllink() {
        return cllink;
    }

    @Override
    public boolean realmGet$collected() {
        return collected;
    }

    @Override
    public float realmGet$coupon() {
        return coupon;
    }

    @Override
    public String realmGet$couponEndTime() {
        return couponEndTime;
    }

    @Override
    public String realmGet$couponInfo() {
        return couponInfo;
    }

    @Override
    public String realmGet$crllink() {
        return crllink;
    }

    @Override
    public String realmGet$crslink() {
        return crslink;
    }

    @Override
    public String realmGet$crtoken() {
        return crtoken;
    }

    @Override
    public String realmGet$ctoken() {
        return ctoken;
    }

    @Override
    public String realmGet$dtime() {
        return dtime;
    }



    @Override
    public int realmGet$fcode() {
        return fcode;
    }

    @Override
    public int realmGet$mtype() {
        return mtype;
    }

    @Override
    public String realmGet$optId() {
        return optId;
    }

    @Override
    public String realmGet$optName() {
        return optName;
    }

    @Override
    public String realmGet$provcity() {
        return provcity;
    }

    @Override
    public String realmGet$salerid() {
        return salerid;
    }

    @Override
    public int realmGet$sales() {
        return sales;
    }

    @Override
    public String realmGet$shopTitle() {
        return shopTitle;
    }

    @Override
    public String realmGet$sicon() {
        return sicon;
    }

    @Override
    public String realmGet$sid() {
        return sid;
    }

    @Override
    public String realmGet$simgs() {
        return simgs;
    }

    @Override
    public String realmGet$sllink() {
        return sllink;
    }

    @Override
    public RealmList realmGet$smallImages() {
        return smallImages;
    }

    @Override
    public String realmGet$sname() {
        return sname;
    }

    @Override
    public float realmGet$sprice() {
        return sprice;
    }

    @Override
    public String realmGet$ssales() {
        return ssales;
    }

    @Override
    public String realmGet$stoken() {
        return stoken;
    }

    @Override
    public float realmGet$syprice() {
        return syprice;
    }



    @Override
    public void realmSet$CouponStartTime(String CouponStartTime) {
        this.CouponStartTime = CouponStartTime;
    }

    @Override
    public void realmSet$browsed(boolean browsed) {
        this.browsed = browsed;
    }

    @Override
    public void realmSet$cllink(String cllink) {
        this.cllink = cllink;
    }

    @Override
    public void realmSet$collected(boolean collected) {
        this.collected = collected;
    }

    @Override
    public void realmSet$coupon(float coupon) {
        this.coupon = coupon;
    }

    @Override
    public void realmSet$couponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    @Override
    public void realmSet$couponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    @Override
    public void realmSet$crllink(String crllink) {
        this.crllink = crllink;
    }

    @Override
    public void realmSet$crslink(String crslink) {
        this.crslink = crslink;
    }

    @Override
    public void realmSet$crtoken(String crtoken) {
        this.crtoken = crtoken;
    }

    @Override
    public void realmSet$ctoken(String ctoken) {
        this.ctoken = ctoken;
    }

    @Override
    public void realmSet$dtime(String dtime) {
        this.dtime = dtime;
    }



    @Override
    public void realmSet$fcode(int fcode) {
        this.fcode = fcode;
    }

    @Override
    public void realmSet$mtype(int mtype) {
        this.mtype = mtype;
    }

    @Override
    public void realmSet$optId(String optId) {
        this.optId = optId;
    }

    @Override
    public void realmSet$optName(String optName) {
        this.optName = optName;
    }

    @Override
    public void realmSet$provcity(String provcity) {
        this.provcity = provcity;
    }

    @Override
    public void realmSet$salerid(String salerid) {
        this.salerid = salerid;
    }

    @Override
    public void realmSet$sales(int sales) {
        this.sales = sales;
    }

    @Override
    public void realmSet$shopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    @Override
    public void realmSet$sicon(String sicon) {
        this.sicon = sicon;
    }

    @Override
    public void realmSet$sid(String sid) {
        this.sid = sid;
    }

    @Override
    public void realmSet$simgs(String simgs) {
        this.simgs = simgs;
    }

    @Override
    public void realmSet$sllink(String sllink) {
        this.sllink = sllink;
    }

    /**
     * Stores any list as given, null and empty included, unlike setSmallImages, which ignores
     * those.
     */
    @Override
    public void realmSet$smallImages(RealmList smallImages) {
        this.smallImages = smallImages;
    }

    @Override
    public void realmSet$sname(String sname) {
        this.sname = sname;
    }

    @Override
    public void realmSet$sprice(float sprice) {
        this.sprice = sprice;
    }

    @Override
    public void realmSet$ssales(String ssales) {
        this.ssales = ssales;
    }

    @Override
    public void realmSet$stoken(String stoken) {
        this.stoken = stoken;
    }

    @Override
    public void realmSet$syprice(float syprice) {
        this.syprice = syprice;
    }


    public void setBrowsed(boolean browsed) {
        realmSet$browsed(browsed);
    }

    public void setCllink(String cllink) {
        realmSet$cllink(cllink);
    }

    public void setCollected(boolean collected) {
        realmSet$collected(collected);
    }

    public void setCoupon(float coupon) {
        realmSet$coupon(coupon);
    }

    public void setCouponEndTime(String couponEndTime) {
        realmSet$couponEndTime(couponEndTime);
    }

    public void setCouponInfo(String couponInfo) {
        realmSet$couponInfo(couponInfo);
    }

    public void setCouponStartTime(String couponStartTime) {
        realmSet$CouponStartTime(couponStartTime);
    }

    public void setCrllink(String crllink) {
        realmSet$crllink(crllink);
    }

    public void setCrslink(String crslink) {
        realmSet$crslink(crslink);
    }

    public void setCrtoken(String crtoken) {
        realmSet$crtoken(crtoken);
    }

    public void setCtoken(String ctoken) {
        realmSet$ctoken(ctoken);
    }

    public void setDtime(String dtime) {
        realmSet$dtime(dtime);
    }



    public void setFcode(int fcode) {
        realmSet$fcode(fcode);
    }



    public void setMtype(int mtype) {
        realmSet$mtype(mtype);
    }

    public void setOptId(String optId) {
        realmSet$optId(optId);
    }

    public void setOptName(String optName) {
        realmSet$optName(optName);
    }

    public void setProvcity(String provcity) {
        realmSet$provcity(provcity);
    }

    public void setSalerid(String salerid) {
        realmSet$salerid(salerid);
    }

    public void setSales(int sales) {
        realmSet$sales(sales);
    }

    public void setShopTitle(String shopTitle) {
        realmSet$shopTitle(shopTitle);
    }

    public void setSicon(String sicon) {
        realmSet$sicon(sicon);
    }

    public void setSid(String sid) {
        realmSet$sid(sid);
    }

    /**
     * Stores the string first and then rebuilds smallImages from it, so a later getSmallImages
     * returns the split list. A null or empty string is stored but leaves any existing smallImages
     * in place, and setSmallImages never writes back to simgs, so the two can disagree.
     */
    public void setSimgs(String simgs) {
        realmSet$simgs(simgs);
        if (!TextUtils.isEmpty(simgs)) {
            // The list from Arrays.asList is never null; the size check is what stops a string
            // made only of commas, which splits to an empty array.
            List<String> strings = Arrays.asList(simgs.split(","));
            if (strings != null && strings.size() > 0) {
                setSmallImages(strings);
            }
        }
    }

    public void setSllink(String sllink) {
        realmSet$sllink(sllink);
    }

    /**
     * Copies the elements into a new RealmList because the field has to be a RealmList; the
     * caller's list is not kept, so later changes to it do not show here. A null or empty argument
     * is ignored, so this setter cannot clear the images.
     */
    public void setSmallImages(List<String> imgs) {
        if (imgs != null && imgs.size() > 0) {
            RealmList<String> simgs = new RealmList<>();
            simgs.addAll(imgs);
            realmSet$smallImages(simgs);
        }
    }

    public void setSname(String sname) {
        realmSet$sname(sname);
    }

    public void setSprice(float sprice) {
        realmSet$sprice(sprice);
    }

    public void setSsales(String ssales) {
        realmSet$ssales(ssales);
    }

    public void setStoken(String stoken) {
        realmSet$stoken(stoken);
    }

    public void setSyprice(float syprice) {
        realmSet$syprice(syprice);
    }
}
