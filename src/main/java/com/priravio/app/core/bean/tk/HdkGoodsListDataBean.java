/*
 * Holds one page of a goods-list response: a status code, message, a min_id value and a list of
 * item records, mostly raw strings. Lombok's @Data supplies accessors for both classes, except the
 * picture getter, which is hand-written to append a thumbnail suffix.
 */
package com.priravio.app.core.bean.tk;

import java.util.List;

import lombok.Data;

@Data
public class HdkGoodsListDataBean {
    private int code;
    private int min_id;
    private String msg;
    /**
     * Stays null until set; no default list is created.
     */
    private List<GoodsData> data;

    /**
     * Static, so items can be built without an outer instance.
     */
    @Data
    public static class GoodsData {

        private String activity_type;
        /**
         * The item's only numeric field; prices, counts and times all stay as text.
         */
        private long fcode;
        private String couponexplain;
        private String deposit;
        private String deposit_deduct;
        private String discount;
        private String general_index;
        private String guide_article;
        private String is_brand;
        private String is_live;
        private String itemdesc;
        private String itemendprice;
        private String itemid;
        private String itempic;
        private String itempic_copy;
        private String itemprice;
        private String itemsale;
        private String itemsale2;
        private String itemshorttitle;
        private String itemtitle;
        private String sellernick;
        private String shopid;
        private String shopname;
        private String shoptype;
        private String start_time;
        private String starttime;
        private String taobao_image;
        private String todaysale;
        private String userid;
        private String videoid;
        private String fqcat;
        private String end_time;
        private String cuntao;
        private String couponsurplus;
        private String couponstarttime;
        private String couponreceive2;
        private String couponnum;
        private String couponmoney;
        private String couponendtime;

        // Picture URL with the 310x310 thumbnail suffix
        public String getItempic() {
            // Null passes through, and an already-suffixed value returns unchanged so the suffix
            // never doubles; "x.jpg" becomes "x.jpg_310x310.jpg". The setter still stores the raw
            // value.
            if (itempic == null || itempic.endsWith("_310x310.jpg")) {
                return itempic;
            } else {
                return itempic + "_310x310.jpg";
            }
        }
    }
}
