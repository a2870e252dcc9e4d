/*
 * Holds one record of mostly string fields, with Lombok generating the accessors, equality and
 * string form. The one hand-written getter changes how the picture URL is read, while the stored
 * value stays as set.
 */
package com.priravio.app.core.bean;

import lombok.Data;

/**
 * Lombok skips generating getItempic because one is declared below, and its generated equals,
 * hashCode and toString call that getter by default.
 */
@Data
public class HdkBean {
    private String activityType;
    private String activityid;
    private String couponCondition;
    private String couponexplain;
    private String couponurl;
    private String deposit;
    private String depositDeduct;
    private String discount;
    private String generalIndex;
    private String guideArticle;
    private String productId;
    private String isBrand;
    private String isExplosion;
    private String isLive;
    private String isShipping;
    private String isquality;
    private String itemdesc;
    private String itemendprice;
    private String itemid;
    private String itempic;
    private String itempicCopy;
    private String itemprice;
    private String itemsale;
    private String itemsale2;
    private String itemshorttitle;
    private String itemtitle;
    private String me;
    private String onlineUsers;
    private String originalArticle;
    private String originalImg;
    private String planlink;
    private String reportStatus;
    private String sellerId;
    private String sellerName;
    private String sellernick;
    private String shopid;
    private String shopname;
    private String shoptype;
    /**
     * startTime and starttime are separate properties with separate accessors (getStartTime and
     * getStarttime).
     */
    private String startTime;
    private String starttime;
    private String tkmoney;
    private String tkrates;
    private String tktype;
    private String todaycouponreceive;
    private String todaysale;
    private String userid;
    private String videoid;
    private String couponreceive;
    private String fqcat;
    private String endTime;
    private String downType;
    private String cuntao;
    private String couponsurplus;
    private String couponstarttime;
    private String couponreceive2;
    private String couponnum;
    private String couponmoney;
    private String couponendtime;
    private String indexName;
    /**
     * A primitive, so an unset value reads as 0.0 rather than null.
     */
    private float  fcode;

    // Returns the 310x310 thumbnail variant of the item picture URL.
    public String getItempic() {
        // Without this check, concatenation would turn null into the text "null_310x310.jpg".
        if (itempic == null) {
            return null;
        }
        // For example, "a.jpg" reads as "a.jpg_310x310.jpg", and that result is returned
        // unchanged, so copying the getter's value back through the setter never stacks the
        // suffix.
        return itempic.endsWith("_310x310.jpg") ? itempic : itempic + "_310x310.jpg";
    }
}
