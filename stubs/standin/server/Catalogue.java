/*
 * Stand-in for the app's backend (see StandInServer): the goods catalogue it answers from, read from
 * catalogue.json, with each goods given in the reply shapes the app's beans read. One shape serves the
 * beans that share a naming style (fastjson matches snake_case keys to camelCase fields).
 */
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Catalogue {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    final JSONObject data;
    final JSONObject config;
    final List<Goods> goods = new ArrayList<>();
    final Map<String, Goods> byId = new LinkedHashMap<>();
    final String base;

    Catalogue(String base) {
        this.base = base;
        this.data = JSON.parseObject(resource("catalogue.json"));
        this.config = data.getJSONObject("config");
        for (Object o : data.getJSONArray("goods")) {
            Goods g = new Goods((JSONObject) o);
            goods.add(g);
            byId.put(g.id, g);
        }
    }

    /** A file shipped beside this class, with {{base}} replaced by the server's own address; null when absent. */
    static String resource(String name) {
        try (InputStream in = Catalogue.class.getResourceAsStream(name)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }

    String pic(String key) {
        return base + "/img/" + key + ".png";
    }

    String categoryName(int cid) {
        for (Object o : data.getJSONArray("categories")) {
            if (((JSONObject) o).getIntValue("cid") == cid) return ((JSONObject) o).getString("name");
        }
        return "";
    }

    List<Goods> select(Predicate<Goods> filter, Comparator<Goods> order) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : goods) if (filter.test(g)) list.add(g);
        if (order != null) list.sort(order);
        return list;
    }

    static <T> List<T> page(List<T> list, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return from >= list.size() || pageSize <= 0 ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    final class Goods {
        final String id, title, shortTitle, sub, shop, store, city;
        final int cat, push;
        final double orig, price, coupon, rate;
        final long sales, day, hour;
        final boolean video;

        Goods(JSONObject o) {
            id = o.getString("id");
            title = o.getString("title");
            shortTitle = o.getString("short");
            sub = o.getString("sub");
            shop = o.getString("shop");
            store = o.getString("store");
            city = o.getString("city");
            cat = o.getIntValue("cat");
            push = o.getIntValue("push");
            orig = o.getDoubleValue("orig");
            price = o.getDoubleValue("price");
            coupon = o.getDoubleValue("coupon");
            rate = o.getDoubleValue("rate");
            sales = o.getLongValue("sales");
            day = o.getLongValue("day");
            hour = o.getLongValue("hour");
            video = o.getIntValue("video") == 1;
        }

        boolean pdd() {
            return "P".equals(shop);
        }

        int platform() {
            return pdd() ? 2 : "B".equals(shop) ? 1 : 0;
        }

        double end() {
            return round2(price - coupon);
        }

        /** The rebate in fen. */
        long fcode() {
            return Math.round(end() * rate);
        }

        /** Whether a search word names this goods: in its names, or the word holds its kind or short title. */
        boolean matches(String word) {
            if (word == null || word.trim().isEmpty()) return true;
            for (String w : word.trim().split("\\s+")) {
                String names = title + shortTitle + sub + store + categoryName(cat);
                if (!names.contains(w) && !w.contains(sub) && !w.contains(shortTitle) && !w.equals(id)) return false;
            }
            return true;
        }

        List<String> pics(String kind, int n) {
            List<String> list = new ArrayList<>();
            for (int i = 1; i <= n; i++) list.add(pic("g" + id + "_" + kind + i));
            return list;
        }

        String couponStart() {
            return LocalDate.now().format(DAY) + " 00:00:00";
        }

        String couponEnd() {
            return LocalDate.now().plusDays(config.getIntValue("couponDays")).format(DAY) + " 23:59:59";
        }

        long seconds(String dateTime) {
            return LocalDate.parse(dateTime.substring(0, 10), DAY).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
                    + (dateTime.endsWith("23:59:59") ? 86399 : 0);
        }

        String couponInfo() {
            return coupon > 0 ? "满" + (int) Math.ceil(price) + "元减" + (int) coupon + "元" : "";
        }

        String itemLink() {
            return (pdd() ? "https://mobile.pdd-shop.example/goods.html?goods_id=" : "https://item.shop-app.example/item.htm?id=") + id;
        }

        String couponLink() {
            return "https://uland.shop-app.example/coupon/edetail?itemId=" + id;
        }

        /** Taobao list shape: SearchBean, MaterialBean, ZtkBean, GuessLikeBean, TbMaterielBean, GoodsMessageBean. */
        JSONObject tb() {
            return obj("num_iid", id, "item_id", id, "tao_id", id, "title", title, "tao_title", title, "short_title", shortTitle,
                    "pict_url", pic("g" + id + "_m1"), "white_image", pic("g" + id + "_w1"), "small_images", pics("m", 3),
                    "zk_final_price", price, "reserve_price", orig, "actual_price", end(), "quanhou_jiage", end(), "size", price,
                    "coupon", coupon, "coupon_amount", (int) coupon, "coupon_info_money", coupon, "coupon_info", couponInfo(),
                    "coupon_start_time", couponStart(), "coupon_end_time", couponEnd(), "coupon_total_count", 10000,
                    "coupon_remain_count", 10000 - day, "coupon_share_url", couponLink(), "click_url", itemLink(),
                    "volume", sales, "sell_count", sales, "fcode", fcode(), "user_type", platform(), "shop_title", store,
                    "nick", store, "provcity", city, "category_id", cat, "category_name", categoryName(cat), "jianjie", title);
        }

        /** Dataoke shape: RankBean, RankListBean, DtkRobBean, DtkDetailBean. */
        JSONObject dtk() {
            List<String> imgs = pics("m", 3);
            JSONArray detailPics = new JSONArray();
            for (String p : pics("d", 2)) detailPics.add(obj("img", p, "width", 750, "height", 750));
            return obj("goodsId", id, "title", title, "dtitle", shortTitle, "mainPic", imgs.get(0), "originalPrice", price,
                    "actualPrice", end(), "couponPrice", coupon, "couponConditions", String.valueOf((int) Math.ceil(price)),
                    "couponStartTime", couponStart(), "couponEndTime", couponEnd(), "couponTotalNum", 10000,
                    "couponReceiveNum", day, "discounts", round2(end() / orig), "monthSales", sales, "dailySales", day,
                    "twoHoursSales", hour, "shopType", platform(), "shopName", store, "shopLevel", 3 + (int) (sales % 3),
                    "sellerId", "s" + id, "fcode", fcode(), "desc", title, "dsrScore", "4.8", "serviceScore", "4.8",
                    "shipScore", "4.7", "imgs", String.join(",", imgs), "imgList", imgs, "detailPics", detailPics,
                    "detailPicList", pics("d", 2), "optId", String.valueOf(cat), "optName", categoryName(cat),
                    "couponLink", couponLink(), "ddqDesc", couponInfo());
        }

        /** Haodanku shape: HdkBean, HdkRankBean, HdkGoodsListDataBean.GoodsData, HdkGoodsDetailBean. */
        JSONObject hdk() {
            List<String> imgs = pics("m", 3);
            return obj("itemid", id, "itemtitle", title, "itemshorttitle", shortTitle, "itemdesc", title,
                    "itemprice", money(price), "itemendprice", money(end()), "couponmoney", String.valueOf((int) coupon),
                    "couponexplain", couponInfo(), "couponstarttime", String.valueOf(seconds(couponStart())),
                    "couponendtime", String.valueOf(seconds(couponEnd())), "couponnum", "10000", "couponreceive2", String.valueOf(day),
                    "couponsurplus", String.valueOf(10000 - day), "itemsale", String.valueOf(sales), "itemsale2", String.valueOf(day),
                    "todaysale", String.valueOf(day), "itempic", imgs.get(0), "taobao_image", String.join(",", imgs),
                    "smallImageList", imgs, "imageList", imgs, "shoptype", "B".equals(shop) ? "B" : "C", "shopname", store,
                    "sellernick", store, "tkrates", money(rate), "tkmoney", money(fcode() / 100.0), "fcode", fcode(),
                    "videoid", video ? "v" + id : "0", "fqcat", String.valueOf(cat));
        }

        /** Pinduoduo shape, prices in fen: PinduoduoBean, PddDetailBean. */
        JSONObject pddShape() {
            return obj("goods_id", id, "goods_name", title, "goods_desc", title, "goods_thumbnail_url", pic("g" + id + "_m1"),
                    "goods_image_url", pic("g" + id + "_m1"), "goods_gallery_urls", pics("m", 3),
                    "min_group_price", Math.round(price * 100), "min_normal_price", Math.round(orig * 100),
                    "coupon_discount", Math.round(coupon * 100), "coupon_min_order_amount", Math.round(price * 100),
                    "coupon_start_time", couponStart(), "coupon_end_time", couponEnd(), "coupon_total_quantity", 10000,
                    "coupon_remain_quantity", 10000 - day, "has_coupon", coupon > 0, "mall_name", store, "mall_id", "m" + id,
                    "opt_id", String.valueOf(cat), "opt_name", categoryName(cat),
                    "sales_tip", sales >= 10000 ? (sales / 10000) + "万+" : String.valueOf(sales), "pfcode", fcode(),
                    "dfcode", fcode(), "desc_txt", "高", "serv_txt", "高", "lgst_txt", "中", "service_tags", new int[]{4, 7},
                    "goods_eval_count", sales / 10);
        }

        /** WareBean, the shape of a shop list and of a banner's goods. */
        JSONObject ware() {
            return obj("sid", id, "sname", title, "sicon", pic("g" + id + "_m1"), "smallImages", pics("m", 3),
                    "simgs", String.join(",", pics("m", 3)), "sprice", price, "syprice", orig, "coupon", coupon,
                    "couponInfo", couponInfo(), "CouponStartTime", couponStart(), "couponEndTime", couponEnd(),
                    "shopTitle", store, "provcity", city, "mtype", platform(), "sales", sales, "ssales", String.valueOf(sales),
                    "fcode", fcode(), "optId", String.valueOf(cat), "optName", categoryName(cat), "salerid", "s" + id,
                    "sllink", itemLink(), "cllink", couponLink());
        }
    }
}
