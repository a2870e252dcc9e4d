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
        searchBean.setVolume(rankBean.getMonthSales());
        searchBean.setSales(String.valueOf(rankBean.getMonthSales()));
        searchBean.setZk_final_price(rankBean.getOriginalPrice());
        searchBean.setShort_title(rankBean.getDtitle());
        searchBean.setFcode(rankBean.getFcode());
        searchBean.setCoupon_info(null);
        searchBean.setUser_type(Platform.TB.getId());
        searchBean.setPict_url(rankBean.getMainPic());
        searchBean.setTitle(rankBean.getTitle());
        searchBean.setReserve_price(rankBean.getOriginalPrice());
        searchBean.setCoupon_amount((int) rankBean.getCouponPrice());
        return searchBean;
    }

    /**
     * 把HdkBean转换成WareBean
     */
    public static WareBean hdkBeanToWareBean(HdkBean mHdkBean) {
        WareBean dataDetailBean = new WareBean();
        dataDetailBean.setSid(mHdkBean.getItemid());
        dataDetailBean.setSname(mHdkBean.getItemtitle());
        dataDetailBean.setSprice(Float.parseFloat(mHdkBean.getItemprice()));
        dataDetailBean.setSyprice(Float.parseFloat(mHdkBean.getItemprice()));
        dataDetailBean.setCoupon(Float.parseFloat(mHdkBean.getCouponmoney()));
        dataDetailBean.setCouponStartTime(AppUtils.formatDate(mHdkBean.getCouponstarttime(), "yyyy-MM-dd"));
        dataDetailBean.setCouponEndTime(AppUtils.formatDate(mHdkBean.getCouponendtime(), "yyyy-MM-dd"));
        dataDetailBean.setSicon(mHdkBean.getItempic());
        dataDetailBean.setSimgs("");
        dataDetailBean.setFcode((int)(mHdkBean.getFcode()*100));
        dataDetailBean.setMtype("B".equals(mHdkBean.getShoptype()) ? 1 : 0);
        dataDetailBean.setSales(Integer.parseInt(mHdkBean.getItemsale()));
        return dataDetailBean;
    }

    /**
     * 把GoodsData转成WareBean
     */
    public static WareBean goodsDataToWareBean(HdkGoodsListDataBean.GoodsData mGoodsData) {
        WareBean goodBean = new WareBean();
        goodBean.setSid(mGoodsData.getItemid());
        goodBean.setSname(mGoodsData.getItemtitle());
        goodBean.setSprice(Float.parseFloat(mGoodsData.getItemendprice()));
        goodBean.setSyprice(Float.parseFloat(mGoodsData.getItemprice()));
        goodBean.setSicon(mGoodsData.getItempic());
        goodBean.setCouponStartTime(mGoodsData.getCouponstarttime());
        goodBean.setCouponEndTime(mGoodsData.getCouponendtime());
        return goodBean;
    }

    /**
     * 把PinduoduoDetail转成WareBean
     */
    public static WareBean pddDetailToWareBean(PddDetailBean mPddDetailBean) {
        WareBean dataDetailBean = new WareBean();
        dataDetailBean.setSid(mPddDetailBean.getGoodsId());
        dataDetailBean.setSname(mPddDetailBean.getGoodsName());
        dataDetailBean.setSprice(Float.parseFloat(AppUtils.formatPrice(mPddDetailBean.getMinGroupPrice())));
        dataDetailBean.setSyprice(Float.parseFloat(AppUtils.formatPrice(mPddDetailBean.getMinGroupPrice())));
        dataDetailBean.setSicon(mPddDetailBean.getGoodsImageUrl());
        dataDetailBean.setSimgs(mPddDetailBean.getGoodsThumbnailUrl());
        dataDetailBean.setSmallImages(mPddDetailBean.getGoodsGalleryUrls());
        dataDetailBean.setCoupon(Float.parseFloat(AppUtils.formatPrice(mPddDetailBean.getCouponDiscount())));
        dataDetailBean.setCouponStartTime(mPddDetailBean.getCouponStartTime());
        dataDetailBean.setCouponEndTime(mPddDetailBean.getCouponEndTime());
        dataDetailBean.setFcode(Integer.parseInt(String.valueOf(mPddDetailBean.getDfcode())));
        dataDetailBean.setSsales(mPddDetailBean.getSalesTip());
        dataDetailBean.setProvcity(mPddDetailBean.getLgstTxt());
        dataDetailBean.setShopTitle(mPddDetailBean.getMallName());
        dataDetailBean.setOptName(mPddDetailBean.getOptName());
        dataDetailBean.setOptId(mPddDetailBean.getOptId());
        dataDetailBean.setMtype(2);
        return dataDetailBean;
    }

    /**
     * 大淘客wareBean转DtkDetailBean
     */
    public static DtkDetailBean wareBeanToDtkDetailBean(WareBean mWareBean) {
        DtkDetailBean dtkDetailBean = new DtkDetailBean();
        dtkDetailBean.setGoodsId(mWareBean.getSid());
        dtkDetailBean.setTitle(mWareBean.getSname());
        dtkDetailBean.setActualPrice(FloatMathUtils.subtract2(mWareBean.getSprice(), mWareBean.getCoupon()));
        dtkDetailBean.setShopName(mWareBean.getShopTitle());
        dtkDetailBean.setOriginalPrice(mWareBean.getSyprice());
        dtkDetailBean.setMainPic(mWareBean.getSicon());
        dtkDetailBean.setImgs(mWareBean.getSimgs());
        dtkDetailBean.setImgList((RealmList) mWareBean.getSmallImages());
        dtkDetailBean.setCouponPrice(mWareBean.getCoupon());
        dtkDetailBean.setCouponLink(mWareBean.getCllink());
        dtkDetailBean.setCouponStartTime(mWareBean.getCouponStartTime());
        dtkDetailBean.setCouponEndTime(mWareBean.getCouponEndTime());
        dtkDetailBean.setFcode(mWareBean.getFcode());
        dtkDetailBean.setShopType(mWareBean.getMtype());
        dtkDetailBean.setMonthSales(mWareBean.getSales());
        dtkDetailBean.setOptId(mWareBean.getOptId());
        dtkDetailBean.setOptName(mWareBean.getOptName());
        dtkDetailBean.setsSales(mWareBean.getSsales());
        return dtkDetailBean;
    }

    /**
     * 把List<HdkRankBean>转成List<SearchBean>
     */
    public static List<SearchBean> hdkRanksToSearchBeans(List<HdkRankBean> mData) {
        if (mData == null) return null;
        List<SearchBean> searchBeanList = new ArrayList<>();
        for (HdkRankBean hdkRankBean: mData) {
            SearchBean wdata = new SearchBean();
            wdata.setNum_iid(hdkRankBean.getItemid());
            wdata.setSales(hdkRankBean.getItemsale2());
            wdata.setCoupon_amount(Integer.valueOf(hdkRankBean.getCouponmoney()));
            wdata.setZk_final_price(Float.valueOf(hdkRankBean.getItemprice()));
            wdata.setShop_title(hdkRankBean.getShopname());
            wdata.setShort_title(hdkRankBean.getItemshorttitle());
            wdata.setFcode((int)hdkRankBean.getFcode());
            wdata.setCoupon_info(null);
            wdata.setUser_type(Platform.TB.getId());
            wdata.setCoupon_end_time(hdkRankBean.getCouponendtime());
            wdata.setPict_url(hdkRankBean.getItempic());
            wdata.setTitle(hdkRankBean.getItemtitle());
            wdata.setReserve_price(Float.valueOf(hdkRankBean.getItemprice()));
            wdata.setCoupon_amount(Integer.valueOf(hdkRankBean.getCouponmoney()));
            wdata.setCoupon(Float.valueOf(hdkRankBean.getCouponmoney()));
            searchBeanList.add(wdata);
        }
        return searchBeanList;
    }

    public static List<SearchBean> materialsToSearchBeans(List<MaterialBean> mData) {
        if (mData == null) return null;
        List<SearchBean> searchBeanList = new ArrayList<>();
        for (MaterialBean materialBean: mData) {
            SearchBean wdata = new SearchBean();
            wdata.setNum_iid(materialBean.getItem_id());
            wdata.setVolume((int)materialBean.getVolume());
            wdata.setCoupon_amount((int)materialBean.getCoupon_amount());
            wdata.setZk_final_price(materialBean.getZk_final_price());
            wdata.setShop_title(materialBean.getShop_title());
            wdata.setShort_title(materialBean.getShort_title());
            wdata.setFcode(materialBean.getFcode());
            wdata.setCoupon_info(materialBean.getCoupon_info());
            wdata.setUser_type(materialBean.getUser_type());
            wdata.setCoupon_end_time(materialBean.getCoupon_end_time());
            wdata.setPict_url(materialBean.getPict_url());
            wdata.setTitle(materialBean.getTitle());
            wdata.setReserve_price(materialBean.getReserve_price());
            wdata.setCoupon(materialBean.getCoupon_amount());
            searchBeanList.add(wdata);
        }
        return searchBeanList;
    }

    /**
     * 把PinDuoDuoBean的List转成SearchBean的List
     */
    public static List<SearchBean> pinduoduoToSearchBeans(List<PinduoduoBean> mResult) {
        if(mResult == null) return null;
        List<SearchBean> searchBeans = new ArrayList<>();
        for (int i = 0; i < mResult.size(); i++) {
            SearchBean searchBean = new SearchBean();
            searchBean.setNum_iid(mResult.get(i).getGoodsId());
            searchBean.setTitle(mResult.get(i).getGoodsName());
            searchBean.setZk_final_price(Float.parseFloat(AppUtils.formatPrice(mResult.get(i).getMinGroupPrice())));
            searchBean.setCoupon(Float.parseFloat(AppUtils.formatPrice(mResult.get(i).getCouponDiscount())));
            searchBean.setReserve_price(Float.parseFloat(AppUtils.formatPrice(mResult.get(i).getMinGroupPrice())));
            searchBean.setSales(mResult.get(i).getSalesTip());
            searchBean.setUser_type(Platform.PDD.getId());
            searchBean.setFcode((int)mResult.get(i).getDfcode());
            searchBean.setPict_url(mResult.get(i).getGoodsImageUrl());
            searchBean.setShop_title(mResult.get(i).getMallName());
            searchBeans.add(searchBean);
        }
        return searchBeans;
    }

    /**
     * 把PinDuoDuoBean的List转成GuessLikeBean的List
     */
    public static List<GuessLikeBean> pinduoduoToGuessLikeBeans(List<PinduoduoBean> mResult) {
        if (mResult == null) return null;
        List<GuessLikeBean> beans = new ArrayList<>();
        for (int i = 0; i < mResult.size(); i++) {
            GuessLikeBean bean = new GuessLikeBean();
            bean.setUser_type(Platform.PDD.getId());
            bean.setCoupon_info_money(mResult.get(i).getCouponDiscount() / 100L);
            bean.setTao_id(mResult.get(i).getGoodsId());
            bean.setTao_title(mResult.get(i).getGoodsName());
            bean.setTitle(mResult.get(i).getGoodsName());
            bean.setPict_url(mResult.get(i).getGoodsImageUrl());
            bean.setSmall_images(mResult.get(i).getGoodsThumbnailUrl());
            bean.setSales_tip(mResult.get(i).getSalesTip());
            bean.setSize(Float.parseFloat(AppUtils.formatPrice(mResult.get(i).getMinGroupPrice())));
            bean.setNick(mResult.get(i).getMallName());
            bean.setShop_title(mResult.get(i).getMallName());
            bean.setQuanhou_jiage(FloatMathUtils.sum(Float.parseFloat(AppUtils.formatPrice(mResult.get(i).getMinGroupPrice())))
                    - (mResult.get(i).getCouponDiscount() / 100L));
            bean.setUser_type(Platform.PDD.getId());
            bean.setFcode((int) mResult.get(i).getDfcode() / 100);
            beans.add(bean);
        }
        return beans;
    }

    /**
     * 把上游排行榜数据类型转成内部类型
     */
    public static List<SearchBean> rankBeansToSearchBeans(List<RankBean> data) {
        if (data == null) return null;
        List<SearchBean> searchBeanList = new ArrayList<>();
        for (RankBean rankBean: data) {
            searchBeanList.add(rankBeanToSearchBean(rankBean));
        }
        return searchBeanList;
    }
}
