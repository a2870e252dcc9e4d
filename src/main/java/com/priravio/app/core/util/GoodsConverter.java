/*
 * Maps product records from several upstream feeds into the app's shared SearchBean, WareBean,
 * GuessLikeBean and DtkDetailBean types by copying fields one by one. The list converters return
 * null for a null list and otherwise a new ArrayList with one entry per input, in input order.
 * Prices arrive as strings, or as raw numbers that AppUtils.formatPrice turns into strings. They
 * are parsed with Float.parseFloat, Integer.valueOf or Integer.parseInt, which throw on malformed
 * text, and nothing here catches that.
 */
package com.priravio.app.core.util;

import com.priravio.app.core.bean.GuessLikeBean;
import com.priravio.app.core.bean.HdkBean;
import com.priravio.app.core.bean.HdkRankBean;
import com.priravio.app.core.bean.MaterialBean;
import com.priravio.app.core.bean.PinduoduoBean;
import com.priravio.app.core.bean.RankBean;
import com.priravio.app.core.bean.SearchBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.bean.convert.DtkDetailBean;
import com.priravio.app.core.bean.tk.HdkGoodsListDataBean;
import com.priravio.app.core.bean.user.PddDetailBean;
import com.priravio.app.core.enums.Platform;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GoodsConverter {
    /**
     * 把上游类型RankBean转换成内部类型
     */
    @NotNull
    public static SearchBean rankBeanToSearchBean(RankBean rankBean) {
        SearchBean searchBean = new SearchBean();
        searchBean.setNum_iid(rankBean.getGoodsId());
        // Monthly sales fill both the numeric volume and the string sales field.
        searchBean.setVolume(rankBean.getMonthSales());
        searchBean.setSales(String.valueOf(rankBean.getMonthSales()));
        // The original price fills both zk_final_price and reserve_price, so the two match for
        // items from this source.
        searchBean.setZk_final_price(rankBean.getOriginalPrice());
        searchBean.setShort_title(rankBean.getDtitle());
        searchBean.setFcode(rankBean.getFcode());
        searchBean.setCoupon_info(null);
        searchBean.setUser_type(Platform.TB.getId());
        searchBean.setPict_url(rankBean.getMainPic());
        searchBean.setTitle(rankBean.getTitle());
        searchBean.setReserve_price(rankBean.getOriginalPrice());
        // The cast truncates toward zero: a coupon price of 5.9 becomes 5.
        searchBean.setCoupon_amount((int) rankBean.getCouponPrice());
        return searchBean;
    }

    /**
     * 把HdkBean转换成WareBean
     */
    public static WareBean hdkBeanToWareBean(HdkBean hdkBean) {
        WareBean ware = new WareBean();
        ware.setSid(hdkBean.getItemid());
        ware.setSname(hdkBean.getItemtitle());
        // The single price string fills both current and original price; a non-numeric or null
        // string makes Float.parseFloat throw.
        ware.setSprice(Float.parseFloat(hdkBean.getItemprice()));
        ware.setSyprice(Float.parseFloat(hdkBean.getItemprice()));
        ware.setCoupon(Float.parseFloat(hdkBean.getCouponmoney()));
        // Coupon start and end are reformatted by AppUtils.formatDate with the pattern yyyy-MM-dd.
        ware.setCouponStartTime(AppUtils.formatDate(hdkBean.getCouponstarttime(), "yyyy-MM-dd"));
        ware.setCouponEndTime(AppUtils.formatDate(hdkBean.getCouponendtime(), "yyyy-MM-dd"));
        ware.setSicon(hdkBean.getItempic());
        ware.setSimgs("");
        // fcode is multiplied by 100 and truncated to int, so 0.25 becomes 25.
        ware.setFcode((int)(hdkBean.getFcode()*100));
        // Calling equals on the literal makes a null shop type map to 0, like any value other than
        // "B".
        ware.setMtype("B".equals(hdkBean.getShoptype()) ? 1 : 0);
        ware.setSales(Integer.parseInt(hdkBean.getItemsale()));
        return ware;
    }

    /**
     * 把GoodsData转成WareBean
     */
    public static WareBean goodsDataToWareBean(HdkGoodsListDataBean.GoodsData goodsData) {
        WareBean ware = new WareBean();
        ware.setSid(goodsData.getItemid());
        ware.setSname(goodsData.getItemtitle());
        // Current price comes from itemendprice and original price from itemprice; coupon amount,
        // fcode, sales and mtype are not set.
        ware.setSprice(Float.parseFloat(goodsData.getItemendprice()));
        ware.setSyprice(Float.parseFloat(goodsData.getItemprice()));
        ware.setSicon(goodsData.getItempic());
        // Coupon times are copied as given, whereas hdkBeanToWareBean reformats them.
        ware.setCouponStartTime(goodsData.getCouponstarttime());
        ware.setCouponEndTime(goodsData.getCouponendtime());
        return ware;
    }

    /**
     * 把PinduoduoDetail转成WareBean
     */
    public static WareBean pddDetailToWareBean(PddDetailBean pddDetail) {
        WareBean ware = new WareBean();
        ware.setSid(pddDetail.getGoodsId());
        ware.setSname(pddDetail.getGoodsName());
        // AppUtils.formatPrice turns the raw group price into a string, which is parsed back to
        // float; the same value fills both current and original price.
        ware.setSprice(Float.parseFloat(AppUtils.formatPrice(pddDetail.getMinGroupPrice())));
        ware.setSyprice(Float.parseFloat(AppUtils.formatPrice(pddDetail.getMinGroupPrice())));
        ware.setSicon(pddDetail.getGoodsImageUrl());
        ware.setSimgs(pddDetail.getGoodsThumbnailUrl());
        ware.setSmallImages(pddDetail.getGoodsGalleryUrls());
        ware.setCoupon(Float.parseFloat(AppUtils.formatPrice(pddDetail.getCouponDiscount())));
        ware.setCouponStartTime(pddDetail.getCouponStartTime());
        ware.setCouponEndTime(pddDetail.getCouponEndTime());
        // fcode goes through its string form into Integer.parseInt, which only succeeds when that
        // string is a whole number within int range.
        ware.setFcode(Integer.parseInt(String.valueOf(pddDetail.getDfcode())));
        ware.setSsales(pddDetail.getSalesTip());
        ware.setProvcity(pddDetail.getLgstTxt());
        ware.setShopTitle(pddDetail.getMallName());
        ware.setOptName(pddDetail.getOptName());
        ware.setOptId(pddDetail.getOptId());
        // mtype is fixed at 2 for this source, apart from the 0 and 1 that hdkBeanToWareBean sets.
        ware.setMtype(2);
        return ware;
    }

    /**
     * 大淘客wareBean转DtkDetailBean
     */
    public static DtkDetailBean wareBeanToDtkDetailBean(WareBean ware) {
        DtkDetailBean dtkDetailBean = new DtkDetailBean();
        dtkDetailBean.setGoodsId(ware.getSid());
        dtkDetailBean.setTitle(ware.getSname());
        // Actual price is price minus coupon through the BigDecimal-backed subtract2, e.g. 29.9 −
        // 10 = 19.9.
        dtkDetailBean.setActualPrice(FloatMathUtils.subtract2(ware.getSprice(), ware.getCoupon()));
        dtkDetailBean.setShopName(ware.getShopTitle());
        dtkDetailBean.setOriginalPrice(ware.getSyprice());
        dtkDetailBean.setMainPic(ware.getSicon());
        dtkDetailBean.setImgs(ware.getSimgs());
        // The raw cast needs getSmallImages to return a RealmList at runtime; any other List type
        // throws ClassCastException here.
        dtkDetailBean.setImgList((RealmList) ware.getSmallImages());
        dtkDetailBean.setCouponPrice(ware.getCoupon());
        dtkDetailBean.setCouponLink(ware.getCllink());
        dtkDetailBean.setCouponStartTime(ware.getCouponStartTime());
        dtkDetailBean.setCouponEndTime(ware.getCouponEndTime());
        dtkDetailBean.setFcode(ware.getFcode());
        dtkDetailBean.setShopType(ware.getMtype());
        dtkDetailBean.setMonthSales(ware.getSales());
        dtkDetailBean.setOptId(ware.getOptId());
        dtkDetailBean.setOptName(ware.getOptName());
        dtkDetailBean.setsSales(ware.getSsales());
        return dtkDetailBean;
    }

    /**
     * 把List<HdkRankBean>转成List<SearchBean>
     */
    public static List<SearchBean> hdkRanksToSearchBeans(List<HdkRankBean> data) {
        if (data == null) return null;
        List<SearchBean> searchBeanList = new ArrayList<>();
        for (HdkRankBean hdkRankBean: data) {
            SearchBean searchBean = new SearchBean();
            searchBean.setNum_iid(hdkRankBean.getItemid());
            searchBean.setSales(hdkRankBean.getItemsale2());
            // Integer.valueOf needs a whole-number string: "10" works, while "10.5" throws
            // NumberFormatException.
            searchBean.setCoupon_amount(Integer.valueOf(hdkRankBean.getCouponmoney()));
            searchBean.setZk_final_price(Float.valueOf(hdkRankBean.getItemprice()));
            searchBean.setShop_title(hdkRankBean.getShopname());
            searchBean.setShort_title(hdkRankBean.getItemshorttitle());
            // The cast truncates a fractional fcode toward zero.
            searchBean.setFcode((int)hdkRankBean.getFcode());
            searchBean.setCoupon_info(null);
            searchBean.setUser_type(Platform.TB.getId());
            searchBean.setCoupon_end_time(hdkRankBean.getCouponendtime());
            searchBean.setPict_url(hdkRankBean.getItempic());
            searchBean.setTitle(hdkRankBean.getItemtitle());
            searchBean.setReserve_price(Float.valueOf(hdkRankBean.getItemprice()));
            searchBean.setCoupon_amount(Integer.valueOf(hdkRankBean.getCouponmoney()));
            searchBean.setCoupon(Float.valueOf(hdkRankBean.getCouponmoney()));
            searchBeanList.add(searchBean);
        }
        return searchBeanList;
    }

    /**
     * Copies material items field by field. Volume and coupon_amount are truncated to int while
     * coupon keeps the original amount, so 3.5 gives coupon_amount 3 and coupon 3.5.
     */
    public static List<SearchBean> materialsToSearchBeans(List<MaterialBean> data) {
        if (data == null) return null;
        List<SearchBean> searchBeanList = new ArrayList<>();
        for (MaterialBean materialBean: data) {
            SearchBean searchBean = new SearchBean();
            searchBean.setNum_iid(materialBean.getItem_id());
            searchBean.setVolume((int)materialBean.getVolume());
            searchBean.setCoupon_amount((int)materialBean.getCoupon_amount());
            searchBean.setZk_final_price(materialBean.getZk_final_price());
            searchBean.setShop_title(materialBean.getShop_title());
            searchBean.setShort_title(materialBean.getShort_title());
            searchBean.setFcode(materialBean.getFcode());
            searchBean.setCoupon_info(materialBean.getCoupon_info());
            searchBean.setUser_type(materialBean.getUser_type());
            searchBean.setCoupon_end_time(materialBean.getCoupon_end_time());
            searchBean.setPict_url(materialBean.getPict_url());
            searchBean.setTitle(materialBean.getTitle());
            searchBean.setReserve_price(materialBean.getReserve_price());
            searchBean.setCoupon(materialBean.getCoupon_amount());
            searchBeanList.add(searchBean);
        }
        return searchBeanList;
    }

    /**
     * 把PinDuoDuoBean的List转成SearchBean的List
     */
    public static List<SearchBean> pinduoduoToSearchBeans(List<PinduoduoBean> result) {
        if(result == null) return null;
        List<SearchBean> searchBeans = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            SearchBean searchBean = new SearchBean();
            searchBean.setNum_iid(result.get(i).getGoodsId());
            searchBean.setTitle(result.get(i).getGoodsName());
            // Prices pass through AppUtils.formatPrice and Float.parseFloat; the min group price
            // fills both zk_final_price and reserve_price.
            searchBean.setZk_final_price(Float.parseFloat(AppUtils.formatPrice(result.get(i).getMinGroupPrice())));
            searchBean.setCoupon(Float.parseFloat(AppUtils.formatPrice(result.get(i).getCouponDiscount())));
            searchBean.setReserve_price(Float.parseFloat(AppUtils.formatPrice(result.get(i).getMinGroupPrice())));
            searchBean.setSales(result.get(i).getSalesTip());
            searchBean.setUser_type(Platform.PDD.getId());
            // fcode is only cast to int here, whereas pinduoduoToGuessLikeBeans also divides it by
            // 100.
            searchBean.setFcode((int)result.get(i).getDfcode());
            searchBean.setPict_url(result.get(i).getGoodsImageUrl());
            searchBean.setShop_title(result.get(i).getMallName());
            searchBeans.add(searchBean);
        }
        return searchBeans;
    }

    /**
     * 把PinDuoDuoBean的List转成GuessLikeBean的List
     */
    public static List<GuessLikeBean> pinduoduoToGuessLikeBeans(List<PinduoduoBean> result) {
        if (result == null) return null;
        List<GuessLikeBean> beans = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            GuessLikeBean bean = new GuessLikeBean();
            bean.setUser_type(Platform.PDD.getId());
            // The raw discount is divided by 100; if it is an integral type the remainder is
            // dropped, so 1050 becomes 10.
            bean.setCoupon_info_money(result.get(i).getCouponDiscount() / 100L);
            bean.setTao_id(result.get(i).getGoodsId());
            bean.setTao_title(result.get(i).getGoodsName());
            bean.setTitle(result.get(i).getGoodsName());
            bean.setPict_url(result.get(i).getGoodsImageUrl());
            bean.setSmall_images(result.get(i).getGoodsThumbnailUrl());
            bean.setSales_tip(result.get(i).getSalesTip());
            bean.setSize(Float.parseFloat(AppUtils.formatPrice(result.get(i).getMinGroupPrice())));
            bean.setNick(result.get(i).getMallName());
            bean.setShop_title(result.get(i).getMallName());
            // subtractAll with only a base returns the parsed price unchanged. The discount over
            // 100 is then subtracted with plain float arithmetic, so a price P and a raw discount
            // of 500 give P − 5.
            bean.setQuanhou_jiage(FloatMathUtils.subtractAll(Float.parseFloat(AppUtils.formatPrice(result.get(i).getMinGroupPrice())))
                    - (result.get(i).getCouponDiscount() / 100L));
            bean.setUser_type(Platform.PDD.getId());
            // The cast applies before the division, so this is integer division: 2599 becomes 25.
            bean.setFcode((int) result.get(i).getDfcode() / 100);
            beans.add(bean);
        }
        return beans;
    }

    /**
     * 把上游排行榜数据类型转成内部类型
     */
    public static List<SearchBean> rankBeansToSearchBeans(List<RankBean> data) {
        // Each item goes through rankBeanToSearchBean, so single items and lists map the same way.
        if (data == null) return null;
        List<SearchBean> searchBeanList = new ArrayList<>();
        for (RankBean rankBean: data) {
            searchBeanList.add(rankBeanToSearchBean(rankBean));
        }
        return searchBeanList;
    }
}
