/*
 * Stores one product record in Realm under goodsId, with its prices, coupon, shop ratings, sales
 * counts and images. Each public getter and setter goes through a realmGet$/realmSet$ pair that
 * reads or writes the plain field, and the constructor injects the Realm context when the instance
 * is a proxy. The static parse copies a record into a WareBean for display: it adds actualPrice
 * and couponPrice to get the selling price and cuts coupon times down to dates. The two image-list
 * getters fall back to splitting the comma-separated imgs and detailPics strings when no list is
 * stored.
 */
package com.priravio.app.core.bean.convert;

import android.text.TextUtils;

import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.util.AppUtils;

import io.realm.com_priravio_app_core_bean_convert_DtkDetailBeanRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Arrays;
import java.util.List;

/**
 * Implementing the generated proxy interface lets Realm route field access through the
 * realmGet$/realmSet$ methods below instead of the fields.
 */
public class DtkDetailBean extends RealmObject implements com_priravio_app_core_bean_convert_DtkDetailBeanRealmProxyInterface {

    /**
     * goodsId is the Realm primary key, so two stored records can never share an id; writing a
     * record whose id already exists has to update the stored one rather than insert.
     */
    @PrimaryKey
    private String goodsId;//商品ID
    private String desc;//商品详情介绍
    private String dsrScore;//商品描述分
    private String mainPic;//商品主图
    private String optId;//商品所属类目
    private String optName;//商品类目的中文名称
    private String discounts;//折扣力度
    /**
     * Copied straight into WareBean as the crossed-out original price; parse does no arithmetic on
     * it.
     */
    private float originalPrice;//商品原价
    private int couponTotalNum;//优惠券总数
    private int couponReceiveNum;//优惠券领取数
    private String couponConditions;//优惠券使用条件
    private String couponStartTime;//优惠券开始时间
    private String couponEndTime;//优惠券结束时间
    private int dailySales;//日销量
    private String sellerId;//卖家ID
    private String serviceScore;//商品卖家服务分
    private String servicePercent;//商品卖家服务分比例
    private String shipScore;//商品卖家物流分
    private String shipPercent;//商品卖家物流分比例
    private int shopType;//店铺类型
    private int shopLevel;//店铺等级
    private String shopName;//店铺名称
    private String tbcid;//所属类目的一级标识
    /**
     * Persisted list; while it is null, getImgList builds a list from imgs on each call instead.
     */
    private RealmList<String> imgList;//商品图片列表
    /**
     * Persisted list; while it is null, getDetailPicList builds a list from detailPics on each
     * call, adding a scheme where one is missing.
     */
    private RealmList<String> detailPicList;//商品详情图片列表
    private String title;//商品标题
    private String dsrPercent;//商品描述分比例
    private String twoHoursSales;//两小时销量
    /**
     * Passed unchanged to WareBean by parse.
     */
    private int fcode;
    /**
     * Added to actualPrice in parse to form the selling price, and also passed on by itself as the
     * coupon amount.
     */
    private float couponPrice;//优惠券减免金额
    /**
     * Always combined with couponPrice in parse and never shown alone.
     */
    private float actualPrice;//预计到手价
    private String couponLink;//优惠券连接
    private String reimgs;//商品所有图片
    /**
     * Integer monthly count, the one parse maps to WareBean's sales; the string sSales goes to
     * ssales.
     */
    private int monthSales;//月销量
    private String brandName;//品牌名称
    /**
     * Getter and setter are getsSales/setsSales, which is "get"/"set" followed by the field name
     * sSales.
     */
    private String sSales;//总销量
    /**
     * Comma-separated image addresses, used only while imgList is null, and passed raw to WareBean
     * by parse.
     */
    private String imgs; //所有图片
    /**
     * Comma-separated detail image addresses, used only while detailPicList is null.
     */
    private String detailPics; //详情所有图片
    private String dtitle;
    private String descScore;//商品描述分



    /**
     * Realm creates proxy subclasses of this class for managed objects, and those need their
     * object context injected before any accessor runs. Instances made with new are not proxies,
     * skip this step and behave as plain in-memory beans.
     */
    public DtkDetailBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds a new WareBean from a non-null bean. Fields set nowhere here keep WareBean's
     * defaults. Example: actualPrice 19.9 and couponPrice 10 give a selling price of 29.9 (the sum
     * from FloatMathUtils.add2), with originalPrice set as the reference price and 10 as the
     * coupon.
     */
    public static WareBean parse(DtkDetailBean bean){
            WareBean item=new WareBean();
                item.setSid(bean.getGoodsId());
                item.setSname(bean.getTitle());
                //预计到手价加优惠券才是当前实际的可购买的价格
                item.setSprice(FloatMathUtils.add2(bean.getActualPrice(),bean.getCouponPrice()));
                //原价
                item.setSyprice(bean.getOriginalPrice());
                item.setSicon(bean.getMainPic());
                // The raw comma string goes in as-is, alongside the split list set on the next
                // line.
                item.setSimgs(bean.getImgs());
                // Goes through getImgList rather than the field, so a record with only the imgs
                // string still yields a list.
                item.setSmallImages(bean.getImgList());
                // The coupon amount is passed separately so WareBean has both the combined price
                // and the discount.
                item.setCoupon(bean.getCouponPrice());
                // Both coupon dates are converted only when a start time exists. A record with an
                // end time but no start time gets neither date, and WareBean keeps its defaults.
                if(!AppUtils.isEmpty(bean.getCouponStartTime())) {
                    // Turns a "yyyy-MM-dd HH:mm:ss" stamp into "yyyy-MM-dd", dropping the time of
                    // day; the stored value must be in the first pattern.
                    item.setCouponStartTime(AppUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", bean.getCouponStartTime()));
                    // Converted under the start-time check only, so its own emptiness is left to
                    // AppUtils.convertDateFormat.
                    item.setCouponEndTime(AppUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", bean.getCouponEndTime()));
                }
                item.setCllink(bean.getCouponLink());
                item.setFcode(bean.getFcode());
                // The integer shop type becomes WareBean's mtype.
                item.setMtype(bean.getShopType());
                //月销量
                item.setSales(bean.getMonthSales());
                item.setOptId(bean.getOptId());
                item.setOptName(bean.getOptName());
                // The total-sales string goes to ssales, separate from the integer monthly sales
                // set above.
                item.setSsales(bean.getsSales());
        return item;
    }

    /**
     * On its own this is not the buying price; parse adds couponPrice to it.
     */
    public float getActualPrice() {
        return realmGet$actualPrice();
    }

    public String getBrandName() {
        return realmGet$brandName();
    }

    public String getCouponConditions() {
        return realmGet$couponConditions();
    }

    public String getCouponEndTime() {
        return realmGet$couponEndTime();
    }

    public String getCouponLink() {
        return realmGet$couponLink();
    }

    public float getCouponPrice() {
        return realmGet$couponPrice();
    }

    public int getCouponReceiveNum() {
        return realmGet$couponReceiveNum();
    }

    /**
     * parse expects this in "yyyy-MM-dd HH:mm:ss" form when non-empty.
     */
    public String getCouponStartTime() {
        return realmGet$couponStartTime();
    }

    public int getCouponTotalNum() {
        return realmGet$couponTotalNum();
    }

    public int getDailySales() {
        return realmGet$dailySales();
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public String getDescScore() {
        return realmGet$descScore();
    }

    public RealmList<String> getDetailPicList() {
        if (realmGet$detailPicList() == null && !TextUtils.isEmpty(realmGet$detailPics())) {
            RealmList<String> detailPicList = new RealmList<>();
            // String.split keeps empty entries between commas but drops trailing ones. A string of
            // only commas yields no entries at all.
            List<String> detailPics =Arrays.asList( realmGet$detailPics().split(","));
            // Arrays.asList never returns null, so only the size test matters. When the split
            // yields nothing (for example ","), control falls through and the stored list is
            // returned, which is null here.
            if(detailPics!=null&&detailPics.size()>0) {
                // 补全缺少协议的图片地址
                for (String pic :detailPics) {
                    // "https" also starts with "http", so both schemes are kept unchanged;
                    // anything else, including "//" forms and empty entries, gets the prefix.
                    if(!pic.startsWith("http")){
                        pic="https:"+pic;
                    }
                    detailPicList.add(pic);
                }
                return  detailPicList;
            }
        }
        // Null when neither a stored list nor a usable detailPics string exists.
        return realmGet$detailPicList();
    }

    public String getDetailPics() {
        return realmGet$detailPics();
    }

    public String getDiscounts() {
        return realmGet$discounts();
    }

    public String getDsrPercent() {
        return realmGet$dsrPercent();
    }

    public String getDsrScore() {
        return realmGet$dsrScore();
    }

    public String getDtitle() {
        return realmGet$dtitle();
    }

    public int getFcode() {
        return realmGet$fcode();
    }

    public String getGoodsId() {
        return realmGet$goodsId();
    }

    /**
     * Same fallback as getDetailPicList but without adding a scheme. It also differs on a string
     * of only commas: it returns an empty list rather than null.
     */
    public RealmList<String> getImgList() {
        if (realmGet$imgList() == null&& !TextUtils.isEmpty(realmGet$imgs())) {
            RealmList<String> imgList = new RealmList<>();
            List<String> imgs =Arrays.asList( realmGet$imgs().split(","));
            if(imgs!=null&&imgs.size()>0) {
                for (String pic :imgs) {
                    imgList.add(pic);
                }
            }
            // Returned even when empty, because the return sits outside the size check.
            return  imgList;
        }
        // The stored list, or null when both the list and imgs are empty.
        return realmGet$imgList();
    }

    public String getImgs() {
        return realmGet$imgs();
    }

    public String getMainPic() {
        return realmGet$mainPic();
    }

    public int getMonthSales() {
        return realmGet$monthSales();
    }

    public String getOptId() {
        return realmGet$optId();
    }

    public String getOptName() {
        return realmGet$optName();
    }

    public float getOriginalPrice() {
        return realmGet$originalPrice();
    }

    public String getReimgs() {
        return realmGet$reimgs();
    }

    public String getSellerId() {
        return realmGet$sellerId();
    }

    public String getServicePercent() {
        return realmGet$servicePercent();
    }

    public String getServiceScore() {
        return realmGet$serviceScore();
    }

    public String getShipPercent() {
        return realmGet$shipPercent();
    }

    public String getShipScore() {
        return realmGet$shipScore();
    }

    public int getShopLevel() {
        return realmGet$shopLevel();
    }

    public String getShopName() {
        return realmGet$shopName();
    }

    public int getShopType() {
        return realmGet$shopType();
    }

    public String getTbcid() {
        return realmGet$tbcid();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getTwoHoursSales() {
        return realmGet$twoHoursSales();
    }

    /**
     * The name is "get" plus the field name sSales, so it does not follow the usual
     * capitalisation.
     */
    public String getsSales() {
        return realmGet$sSales();
    }

    /**
     * Raw field accessors required by the proxy interface. On a managed proxy, Realm overrides
     * them to read the database, which is why the public getters call them instead of reading
     * fields directly.
     */
    @Override
    public float realmGet$actualPrice() {
        return actualPrice;
    }

    @Override
    public String realmGet$brandName() {
        return brandName;
    }

    @Override
    public String realmGet$couponConditions() {
        return couponConditions;
    }

    @Override
    public String realmGet$couponEndTime() {
        return couponEndTime;
    }

    @Override
    public String realmGet$couponLink() {
        return couponLink;
    }

    @Override
    public float realmGet$couponPrice() {
        return couponPrice;
    }

    @Override
    public int realmGet$couponReceiveNum() {
        return couponReceiveNum;
    }

    @Override
    public String realmGet$couponStartTime() {
        return couponStartTime;
    }

    @Override
    public int realmGet$couponTotalNum() {
        return couponTotalNum;
    }

    @Override
    public int realmGet$dailySales() {
        return dailySales;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public String realmGet$descScore() {
        return descScore;
    }

    /**
     * Declared with the raw RealmList type to match the generated interface; the public getter
     * adds the String element type.
     */
    @Override
    public RealmList realmGet$detailPicList() {
        return detailPicList;
    }

    @Override
    public String realmGet$detailPics() {
        return detailPics;
    }

    @Override
    public String realmGet$discounts() {
        return discounts;
    }

    @Override
    public String realmGet$dsrPercent() {
        return dsrPercent;
    }

    @Override
    public String realmGet$dsrScore() {
        return dsrScore;
    }

    @Override
    public String realmGet$dtitle() {
        return dtitle;
    }

    @Override
    public int realmGet$fcode() {
        return fcode;
    }

    @Override
    public String realmGet$goodsId() {
        return goodsId;
    }

    @Override
    public RealmList realmGet$imgList() {
        return imgList;
    }

    @Override
    public String realmGet$imgs() {
        return imgs;
    }

    @Override
    public String realmGet$mainPic() {
        return mainPic;
    }

    @Override
    public int realmGet$monthSales() {
        return monthSales;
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
    public float realmGet$originalPrice() {
        return originalPrice;
    }

    @Override
    public String realmGet$reimgs() {
        return reimgs;
    }

    @Override
    public String realmGet$sSales() {
        return sSales;
    }

    @Override
    public String realmGet$sellerId() {
        return sellerId;
    }

    @Override
    public String realmGet$servicePercent() {
        return servicePercent;
    }

    @Override
    public String realmGet$serviceScore() {
        return serviceScore;
    }

    @Override
    public String realmGet$shipPercent() {
        return shipPercent;
    }

    @Override
    public String realmGet$shipScore() {
        return shipScore;
    }

    @Override
    public int realmGet$shopLevel() {
        return shopLevel;
    }

    @Override
    public String realmGet$shopName() {
        return shopName;
    }

    @Override
    public int realmGet$shopType() {
        return shopType;
    }

    @Override
    public String realmGet$tbcid() {
        return tbcid;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$twoHoursSales() {
        return twoHoursSales;
    }

    /**
     * Raw field writers from the proxy interface. On a managed proxy, Realm overrides them to
     * write to the database.
     */
    @Override
    public void realmSet$actualPrice(float actualPrice) {
        this.actualPrice=actualPrice;
    }

    @Override
    public void realmSet$brandName(String brandName) {
        this.brandName=brandName;
    }

    @Override
    public void realmSet$couponConditions(String couponConditions) {
        this.couponConditions=couponConditions;
    }

    @Override
    public void realmSet$couponEndTime(String couponEndTime) {
        this.couponEndTime=couponEndTime;
    }

    @Override
    public void realmSet$couponLink(String couponLink) {
        this.couponLink=couponLink;
    }

    @Override
    public void realmSet$couponPrice(float couponPrice) {
        this.couponPrice=couponPrice;
    }

    @Override
    public void realmSet$couponReceiveNum(int couponReceiveNum) {
        this.couponReceiveNum=couponReceiveNum;
    }

    @Override
    public void realmSet$couponStartTime(String couponStartTime) {
        this.couponStartTime=couponStartTime;
    }

    @Override
    public void realmSet$couponTotalNum(int couponTotalNum) {
        this.couponTotalNum=couponTotalNum;
    }

    @Override
    public void realmSet$dailySales(int dailySales) {
        this.dailySales=dailySales;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc=desc;
    }

    @Override
    public void realmSet$descScore(String descScore) {
        this.descScore=descScore;
    }

    @Override
    public void realmSet$detailPicList(RealmList detailPicList) {
        this.detailPicList=detailPicList;
    }

    @Override
    public void realmSet$detailPics(String detailPics) {
        this.detailPics=detailPics;
    }

    @Override
    public void realmSet$discounts(String discounts) {
        this.discounts=discounts;
    }

    @Override
    public void realmSet$dsrPercent(String dsrPercent) {
        this.dsrPercent=dsrPercent;
    }

    @Override
    public void realmSet$dsrScore(String dsrScore) {
        this.dsrScore=dsrScore;
    }

    @Override
    public void realmSet$dtitle(String dtitle) {
        this.dtitle=dtitle;
    }

    @Override
    public void realmSet$fcode(int fcode) {
        this.fcode=fcode;
    }

    @Override
    public void realmSet$goodsId(String goodsId) {
        this.goodsId=goodsId;
    }

    @Override
    public void realmSet$imgList(RealmList imgList) {
        this.imgList=imgList;
    }

    @Override
    public void realmSet$imgs(String imgs) {
        this.imgs=imgs;
    }

    @Override
    public void realmSet$mainPic(String mainPic) {
        this.mainPic=mainPic;
    }

    @Override
    public void realmSet$monthSales(int monthSales) {
        this.monthSales=monthSales;
    }

    @Override
    public void realmSet$optId(String optId) {
        this.optId=optId;
    }

    @Override
    public void realmSet$optName(String optName) {
        this.optName=optName;
    }

    @Override
    public void realmSet$originalPrice(float originalPrice) {
        this.originalPrice=originalPrice;
    }

    @Override
    public void realmSet$reimgs(String reimgs) {
        this.reimgs=reimgs;
    }

    @Override
    public void realmSet$sSales(String sSales) {
        this.sSales=sSales;
    }

    @Override
    public void realmSet$sellerId(String sellerId) {
        this.sellerId=sellerId;
    }

    @Override
    public void realmSet$servicePercent(String servicePercent) {
        this.servicePercent=servicePercent;
    }

    @Override
    public void realmSet$serviceScore(String serviceScore) {
        this.serviceScore=serviceScore;
    }

    @Override
    public void realmSet$shipPercent(String shipPercent) {
        this.shipPercent=shipPercent;
    }

    @Override
    public void realmSet$shipScore(String shipScore) {
        this.shipScore=shipScore;
    }

    @Override
    public void realmSet$shopLevel(int shopLevel) {
        this.shopLevel=shopLevel;
    }

    @Override
    public void realmSet$shopName(String shopName) {
        this.shopName=shopName;
    }

    @Override
    public void realmSet$shopType(int shopType) {
        this.shopType=shopType;
    }

    @Override
    public void realmSet$tbcid(String tbcid) {
        this.tbcid=tbcid;
    }

    @Override
    public void realmSet$title(String title) {
        this.title=title;
    }

    @Override
    public void realmSet$twoHoursSales(String twoHoursSales) {
        this.twoHoursSales=twoHoursSales;
    }

    /**
     * Public setters go through realmSet$ so they also work on managed objects, where Realm
     * requires an open write transaction.
     */
    public void setActualPrice(float actualPrice) {
        realmSet$actualPrice(actualPrice);
    }

    public void setBrandName(String brandName) {
        realmSet$brandName(brandName);
    }

    public void setCouponConditions(String couponConditions) {
        realmSet$couponConditions(couponConditions);
    }

    public void setCouponEndTime(String couponEndTime) {
        realmSet$couponEndTime(couponEndTime);
    }

    public void setCouponLink(String couponLink) {
        realmSet$couponLink(couponLink);
    }

    public void setCouponPrice(float couponPrice) {
        realmSet$couponPrice(couponPrice);
    }

    public void setCouponReceiveNum(int couponReceiveNum) {
        realmSet$couponReceiveNum(couponReceiveNum);
    }

    public void setCouponStartTime(String couponStartTime) {
        realmSet$couponStartTime(couponStartTime);
    }

    public void setCouponTotalNum(int couponTotalNum) {
        realmSet$couponTotalNum(couponTotalNum);
    }

    public void setDailySales(int dailySales) {
        realmSet$dailySales(dailySales);
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public void setDescScore(String descScore) {
        realmSet$descScore(descScore);
    }

    /**
     * Once this is non-null, getDetailPicList returns it and stops deriving from detailPics.
     */
    public void setDetailPicList(RealmList<String> detailPicList) {
        realmSet$detailPicList(detailPicList);
    }

    /**
     * Affects getDetailPicList only while detailPicList is null.
     */
    public void setDetailPics(String detailPics) {
        realmSet$detailPics(detailPics);
    }

    public void setDiscounts(String discounts) {
        realmSet$discounts(discounts);
    }

    public void setDsrPercent(String dsrPercent) {
        realmSet$dsrPercent(dsrPercent);
    }

    public void setDsrScore(String dsrScore) {
        realmSet$dsrScore(dsrScore);
    }

    public void setDtitle(String dtitle) {
        realmSet$dtitle(dtitle);
    }

    public void setFcode(int fcode) {
        realmSet$fcode(fcode);
    }

    public void setGoodsId(String goodsId) {
        realmSet$goodsId(goodsId);
    }

    /**
     * Once this is non-null, getImgList returns it and ignores imgs.
     */
    public void setImgList(RealmList<String> imgList) {
        realmSet$imgList(imgList);
    }

    /**
     * Affects getImgList only while imgList is null; parse also copies this raw string.
     */
    public void setImgs(String imgs) {
        realmSet$imgs(imgs);
    }

    public void setMainPic(String mainPic) {
        realmSet$mainPic(mainPic);
    }

    public void setMonthSales(int monthSales) {
        realmSet$monthSales(monthSales);
    }

    public void setOptId(String optId) {
        realmSet$optId(optId);
    }

    public void setOptName(String optName) {
        realmSet$optName(optName);
    }

    public void setOriginalPrice(float originalPrice) {
        realmSet$originalPrice(originalPrice);
    }

    public void setReimgs(String reimgs) {
        realmSet$reimgs(reimgs);
    }

    public void setSellerId(String sellerId) {
        realmSet$sellerId(sellerId);
    }

    public void setServicePercent(String servicePercent) {
        realmSet$servicePercent(servicePercent);
    }

    public void setServiceScore(String serviceScore) {
        realmSet$serviceScore(serviceScore);
    }

    public void setShipPercent(String shipPercent) {
        realmSet$shipPercent(shipPercent);
    }

    public void setShipScore(String shipScore) {
        realmSet$shipScore(shipScore);
    }

    public void setShopLevel(int shopLevel) {
        realmSet$shopLevel(shopLevel);
    }

    public void setShopName(String shopName) {
        realmSet$shopName(shopName);
    }

    public void setShopType(int shopType) {
        realmSet$shopType(shopType);
    }

    public void setTbcid(String tbcid) {
        realmSet$tbcid(tbcid);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setTwoHoursSales(String twoHoursSales) {
        realmSet$twoHoursSales(twoHoursSales);
    }

    /**
     * Matches getsSales: "set" plus the field name sSales.
     */
    public void setsSales(String sSales) {
        realmSet$sSales(sSales);
    }
}
