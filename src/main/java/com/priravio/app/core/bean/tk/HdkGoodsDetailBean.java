package com.priravio.app.core.bean.tk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Data;

@Data
public class HdkGoodsDetailBean {
    private String activity_type;//:活动类型 1聚划算 2淘抢购",
    private String couponexplain;//:优惠券说明",
    private String deposit;//:是否有消费者保障服务【1.表示有； 2.表示没有】",
    private String deposit_deduct;//:是否有消费者保障服务（旧数据版本）【1.表示有； 0.表示没有】",
    private String discount;
    private String general_index;//:综合指数",
    private String guide_article;//:导购文案",
    private String is_brand;//:品牌【1.品牌原创 2.品牌羊毛】",
    private String is_live;//:【1表示有	0表示没有】",
    private String itemdesc;//:商品描述",
    private String itemendprice;//:优惠券后价格",
    private String itemid;//:宝贝ID",
    private String itempic;//:商品主图",
    private String itempic_copy;//:复制链接用的主图小图",
    private String itemprice;//:商品一口价格，拼团商品获取的是pintuan_price字段值",
    private String itemsale;//:宝贝30天销售量",
    private String itemsale2;//:宝贝15天销售量",
    private String itemshorttitle;//:商品短标题",
    private String itemtitle;//:宝贝标题",
    private String sellernick;//:卖家姓名",
    private String shopid;//:店铺ID",
    private String shopname;//:店铺名称",
    private String shoptype;//:【B商家,C天猫】",
    private String start_time;//:活动生效开始时间",
    private String starttime;//:活动生效时间",
    private String taobao_image;//:宝贝轮播图地址,用逗号分开",
    private List<String> imageList;//商品大图列表
    private List<String> smallImageList;//商品小图列表
    private String todaysale;//:宝贝当天销售量 （部分商品无此字段）",
    private String userid;//:卖家ID",
    private String videoid;//:视频ID",
    private String fqcat;//:商品种类【1表示电器城，2表示超市，3表示水果】",
    private String end_time;//:活动生效结束时间",
    private String cuntao;
    private String couponsurplus;//:优惠券剩余量",
    private String couponstarttime;//:优惠券生效时间",
    private String couponreceive2;//:优惠券总量",
    private String couponnum;//:优惠券id",
    private String couponmoney;//:优惠券面额",
    private String couponendtime;//:优惠券结束时间",

    private ShopScore shop_score;
    @Data
    public static class ShopScore {
        private double desc_score;//:描述相符（分）",
        private double desc_level;//:描述相符等级【0 红色；1 绿色；2 橙色】",
        private double serv_score;//:服务态度（分）",
        private double serv_level;//:服务态度等级【0 红色；1 绿色；2 橙色】",
        private double post_score;//:物流服务（分）",
        private double post_level;//:物流服务等级【0 红色；1 绿色；2 橙色】",

    }

    // Fills the large and 310x310 thumbnail image lists from the comma-separated URLs
    public void setTaobao_image(String taobao_image) {
        this.taobao_image = taobao_image;
        if(taobao_image != null && !taobao_image.isEmpty()) {
            String[] split = taobao_image.split(",");
            this.imageList = new ArrayList<>(Arrays.asList(split));
            this.smallImageList = new ArrayList<>();
            for (String url : split) {
                if(url.endsWith("_310x310.jpg")) {
                    this.smallImageList.add(url);
                }
                else {
                    this.smallImageList.add(url + "_310x310.jpg");
                }
            }
        }
    }

    public String getItempic() {
        if(itempic == null || itempic.endsWith("_310x310.jpg"))
            return itempic;
        return itempic+"_310x310.jpg";
    }
}
