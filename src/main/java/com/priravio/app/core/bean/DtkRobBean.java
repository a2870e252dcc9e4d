/*
 * Plain data holder for one product entry with activity times, prices, coupon counts, sales
 * figures and shop details; it has no logic of its own.
 */
package com.priravio.app.core.bean;

import lombok.Data;

@Data
public class DtkRobBean {
    private String activityEndTime;
    private String activityStartTime;
    private int activityType;
    private float actualPrice;
    private String couponConditions;
    private float couponPrice;
    private int couponReceiveNum;
    private int couponTotalNum;
    private int dailySales;
    private String ddqDesc;
    private float discounts;
    private String dtitle;
    private float estimateAmount;
    private float fcode;
    private String goodsId;
    private float hzQuanOver;
    private String mainPic;
    private int monthSales;
    private float originalPrice;
    private float quanMLink;
    private String sellerId;
    private int shopLevel;
    private String shopName;
    private String title;
    private int twoHoursSales;
    private int yunfeixian;
}
