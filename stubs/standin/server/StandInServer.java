/*
 * Stand-in for the app's backend, which cannot be had: the shopping-service and coupon-shop APIs, the
 * haodanku API, the template CDN, the H5 pages and the city lookup, answered by one HTTP server on the
 * JDK's com.sun.net.httpserver. Replies are computed from the request, the catalogue (Catalogue,
 * catalogue.json) and the state kept here: users, SMS codes, sessions, converted links, orders,
 * withdrawals and prize draws. Requests are routed by the host in the X-Original-Host header (which the
 * test helper's redirect sets) or else the Host header.
 */
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import standin.server.Catalogue.Goods;

import static standin.server.Catalogue.obj;
import static standin.server.Catalogue.page;

public final class StandInServer {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer http;
    private final Catalogue cat;
    private final Random random = new Random();

    private final Map<String, User> users = new LinkedHashMap<>();        // by phone
    private final Map<String, String> sessions = new HashMap<>();          // utoken -> phone
    private final Map<String, String> smsCodes = new HashMap<>();          // phone -> code
    private final Map<String, String> links = new HashMap<>();             // link code -> goods id
    private final Map<String, String> claimedOrders = new HashMap<>();     // oid -> phone
    private int registered;                                                // accounts ever opened, for the next pid

    static final class User {
        String pid, phone, salt, pwdHash, wechat = "", city, pddAuthorised;
        long points, created = System.currentTimeMillis(), loginTime;
        String drawDay = "";
        int drawsUsed;
        float cashWon;
        final List<JSONObject> orders = new ArrayList<>();
        final List<JSONObject> withdrawals = new ArrayList<>();
    }

    private StandInServer(HttpServer http) {
        this.http = http;
        this.cat = new Catalogue(baseUrl());
    }

    /** Starts a server on the loopback address at a free port. */
    public static StandInServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StandInServer server = new StandInServer(http);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        // started from a daemon thread, so the dispatcher thread it makes is a daemon and does not keep the JVM alive
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server;
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("X-Original-Host");
        if (host == null) host = ex.getRequestHeaders().getFirst("Host").replaceAll(":\\d+$", "");
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Object reply;
            synchronized (this) {
                if (path.startsWith("/img/")) {
                    reply = png(path);
                    type = "image/png";
                } else if (host.equals("v2.api.haodanku.com")) {
                    reply = haodanku(path);
                } else if (host.startsWith("api.") && path.matches("/(tjk|app)/api/.*")) {
                    reply = api(path.substring(path.indexOf("/api/") + 5), p);
                } else if (host.startsWith("cdn.")) {
                    reply = template(path.substring(path.lastIndexOf('/') + 1));
                } else if (host.startsWith("ip.")) {
                    reply = city(ex);
                } else {
                    reply = h5Page(host, path, p);
                    type = "text/html; charset=utf-8";
                }
            }
            if (reply == null) {
                status = 404;
                reply = obj("code", -404, "error", 404, "msg", "no such endpoint: " + host + path);
                type = "application/json; charset=utf-8";
            }
            body = reply instanceof byte[] ? (byte[]) reply : (reply instanceof String ? (String) reply
                    : JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            body = JSON.toJSONString(obj("code", -500, "error", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static int num(Map<String, String> p, String key, int fallback) {
        try {
            return Integer.parseInt(p.get(key).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- replies

    private static JSONObject ok(Object data) {
        return obj("code", 1, "error", 0, "msg", "ok", "data", data);
    }

    private static JSONObject fail(int code, String msg) {
        return obj("code", code, "error", code, "msg", msg, "message", msg);
    }

    private static JSONObject list(List<?> items, int total) {
        return obj("list", items, "total", total);
    }

    // ---------------------------------------------------------------- APIs

    private Object api(String ep, Map<String, String> p) {
        if (ep.startsWith("v1/shops/list/")) return shopList(ep.substring(14));
        if (ep.startsWith("v1/datas/") || ep.equals("v2/datas/cinfo")) return ok("");     // reports: acknowledged only
        switch (ep) {
            case "v1/dtk/rank/list": return dtkRank(num(p, "ctype", 1), num(p, "pageId", 1), num(p, "pageSize", 20));
            case "v1/activitys/banners": return banners();
            case "v2/helps/like2": return guessLike(num(p, "ptype", 0), p.get("para"), num(p, "pageNum", 1), num(p, "pageSize", 20));
            case "v2/shops/xp/goods": return pushedGoods(p.get("fid"), num(p, "pageNum", 1), num(p, "pageSize", 20));
            case "v1/hdk/list": return hdkVideos(num(p, "cid", 0), num(p, "min_id", 1), num(p, "back", 20));
            case "v1/hdk/rank/list": return hdkRank(num(p, "stype", 1), num(p, "min_id", 1), num(p, "back", 20));
            case "v1/dtk/ddq/list": return robList(num(p, "ctype", 1));
            case "v1/ztk/nine/list": return nineList(num(p, "nineCid", 0), p.get("price"), num(p, "pageNum", 1), num(p, "pageSize", 30));
            case "v1/app/material/list2": return materials(p.get("material_id"), num(p, "pageNum", 1), num(p, "pageSize", 30), false);
            case "v2/shops/wl/goods": return materials(p.get("mid"), num(p, "pageNum", 1), num(p, "pageSize", 30), true);
            case "v2/app/hsg/d/open": return ok(cat.config.getString("splashAd"));
            case "v2/app/hsg/screen": return ok(cat.config.getString("popup"));
            case "v2/app/info/open": return ok(cat.config.getString("mainAd"));
            case "v2/app/hsg/config": return ok(cat.config.getJSONObject("mainButton").toJSONString().replace("{{base}}", cat.base));
            case "v2/helps/sms3": return sendSms(p.get("phone"));
            case "v2/app/user/login": return login(p.get("phone"), num(p, "dtype", 0), p.get("code"), p.get("city"));
            case "v2/app/user/register": return register(p.get("phone"), p.get("pwd"), p.get("code"), p.get("city"));
            case "v2/app/user/logout": return logout(p);
            case "v2/app/user/updpwd":
            case "v2/app/user/updwe": return update(ep.endsWith("updpwd"), p);
            case "v2/app/user/info": return userInfo(p);
            case "v2/app/user/order/list": return orderList(p);
            case "v2/app/user/order/add": return addOrder(p);
            case "v2/app/user/order/dlist": return gifts(p);
            case "v2/app/user/order/remit": return remit(p);
            case "v2/app/user/order/rlist": return withdrawals(p);
            case "v2/app/act/bag/list": return prizes(p);
            case "v2/app/act/bag/turn": return draw(p);
            case "v1/pdd/shops/auth": return pddAuth(p.get("param"));
            case "v1/pdd/shops/list": return pddList(p);
            case "v2/helps/search": return search(p);
            case "v2/helps/convert":
            case "v1/pdd/shops/convert": return convert(p.get("sid"));
            case "v1/dtk/shop/info": return detail(p.get("goodid"), false);
            case "v1/pdd/shops/shop/info": return detail(p.get("sid"), true);
            case "v1/hdk/info": return hdkInfo(p.get("goodid"));
            default: return null;
        }
    }

    private Object dtkRank(int ctype, int pageId, int pageSize) {
        List<JSONObject> items = new ArrayList<>();
        if (ctype == 5 || ctype == 6) {
            // keyword ranks: a header per word, then its best-selling goods
            List<JSONObject> words = cat.data.getJSONArray("keywords").toJavaList(JSONObject.class);
            words.sort(Comparator.comparingLong(w -> -(ctype == 5 ? w.getLongValue("up") : w.getLongValue("hot"))));
            for (int i = 0; i < words.size(); i++) {
                JSONObject w = words.get(i);
                List<Goods> goods = cat.select(g -> !g.pdd() && g.matches(w.getString("word")), Comparator.comparingLong(g -> -g.sales));
                items.add(obj("isHeader", 1, "type", ctype, "keyWord", w.getString("word"), "top", i + 1, "upVal", w.getIntValue("up"),
                        "hotVal", w.getIntValue("hot"), "mainPic", goods.isEmpty() ? "" : cat.pic("g" + goods.get(0).id + "_m1")));
                for (int r = 0; r < goods.size() && r < 3; r++) {
                    items.add(rankItem(goods.get(r), r + 1, 1));
                }
            }
        } else {
            Comparator<Goods> order = ctype == 1 ? Comparator.comparingLong(g -> -g.hour)
                    : ctype == 2 ? Comparator.comparingLong(g -> -g.day)
                    : ctype == 3 ? Comparator.comparingLong(g -> -g.fcode())
                    : ctype == 4 ? Comparator.comparingLong(g -> -g.sales)
                    : Comparator.comparingDouble(g -> -g.sales * g.rate);
            List<Goods> goods = cat.select(g -> !g.pdd(), order);
            for (int i = 0; i < goods.size(); i++) items.add(rankItem(goods.get(i), i + 1, ctype == 1 ? 0 : 1));
        }
        return ok(page(items, pageId, pageSize));
    }

    private static JSONObject rankItem(Goods g, int ranking, int stype) {
        JSONObject o = g.dtk();
        o.put("ranking", ranking);
        o.put("type", 0);
        o.put("stype", stype);
        o.put("isHeader", 0);
        return o;
    }

    private Object banners() {
        List<JSONObject> list = new ArrayList<>();
        JSONArray banners = cat.data.getJSONArray("banners");
        for (int i = 0; i < banners.size(); i++) {
            JSONObject b = banners.getJSONObject(i);
            Goods g = cat.byId.get(b.getString("goods"));
            list.add(obj("bname", b.getString("name"), "bicon", cat.pic("banner_" + (i + 1)), "btype", b.getIntValue("btype"),
                    "links", g != null ? g.itemLink() : b.getString("links"), "shops", g != null ? g.ware().toJSONString() : ""));
        }
        return ok(list);
    }

    private Object guessLike(int ptype, String para, int pageNum, int pageSize) {
        Goods like = cat.byId.get(para);
        List<Goods> goods = cat.select(g -> !g.pdd() && (ptype != 2 || like != null && g.cat == like.cat && g != like),
                Comparator.comparing((Goods g) -> g.id).reversed());
        List<JSONObject> items = new ArrayList<>();
        for (Goods g : page(goods, pageNum, pageSize)) items.add(g.tb());
        return ok(items);
    }

    private Object pushedGoods(String fid, int pageNum, int pageSize) {
        List<JSONObject> items = new ArrayList<>();
        if (cat.config.getString("shopId").equals(fid)) {
            List<Goods> goods = cat.select(g -> g.push > 0, Comparator.comparingInt(g -> g.push));
            for (Goods g : page(goods, pageNum, pageSize)) {
                JSONObject o = g.tb();
                o.put("id", g.id);
                o.put("push_time", LocalDateTime.now().minusHours(g.push).format(TIME));
                items.add(o);
            }
        }
        return ok(list(items, items.size()));
    }

    private Object shopList(String section) {
        JSONObject s = cat.data.getJSONObject("sections").getJSONObject(section);
        if (s == null) return fail(-1, "no such section");
        List<Integer> cats = s.getJSONArray("cats").toJavaList(Integer.class);
        List<JSONObject> items = new ArrayList<>();
        for (Goods g : cat.select(g -> cats.isEmpty() || cats.contains(g.cat), Comparator.comparingLong(g -> -g.sales))) items.add(g.ware());
        return ok(items);
    }

    private Object hdkVideos(int cid, int minId, int back) {
        List<Goods> goods = cat.select(g -> g.video && (cid == 0 || g.cat == cid), Comparator.comparingLong(g -> -g.day));
        return hdkPage(goods, minId, back);
    }

    private Object hdkRank(int stype, int minId, int back) {
        Comparator<Goods> order = stype == 1 ? Comparator.comparingLong(g -> -g.hour)
                : stype == 2 ? Comparator.comparingLong(g -> -g.day) : Comparator.comparingLong(g -> -g.sales);
        return hdkPage(cat.select(g -> !g.pdd(), order), minId, back);
    }

    /** Haodanku paging: min_id is the page asked for, the reply's min_id the next one. */
    private JSONObject hdkPage(List<Goods> goods, int minId, int back) {
        List<JSONObject> items = new ArrayList<>();
        for (Goods g : page(goods, minId, back)) items.add(g.hdk());
        JSONObject reply = ok(items);
        reply.put("min_id", minId + 1);
        return reply;
    }

    /** The flash-sale rounds: round ctype shows the most discounted goods from its own offset on. */
    private Object robList(int ctype) {
        List<Goods> goods = cat.select(g -> !g.pdd(), Comparator.comparingDouble(g -> g.end() / g.orig));
        List<JSONObject> items = new ArrayList<>();
        LocalDateTime start = LocalDate.now().atTime(8, 0).plusHours(2L * Math.max(0, ctype - 1));
        for (int i = 0; i < 8 && i < goods.size(); i++) {
            JSONObject o = goods.get(Math.floorMod(i + (ctype - 1) * 4, goods.size())).dtk();
            o.put("activityStartTime", start.format(TIME));
            o.put("activityEndTime", start.plusHours(2).format(TIME));
            items.add(o);
        }
        return ok(items);
    }

    private Object nineList(int nineCid, String price, int pageNum, int pageSize) {
        double max = price == null || !price.matches("\\d+(\\.\\d+)?") ? 9.9 : Double.parseDouble(price);
        List<Goods> goods = cat.select(g -> !g.pdd() && g.end() <= max && (nineCid == 0 || g.cat == nineCid), null);
        // sort=random: shuffled the same way all day, so pages do not repeat goods
        Collections.shuffle(goods, new Random(LocalDate.now().toEpochDay() * 31 + nineCid));
        List<JSONObject> items = new ArrayList<>();
        for (Goods g : page(goods, pageNum, pageSize)) items.add(g.tb());
        return ok(items);
    }

    private Object materials(String materialId, int pageNum, int pageSize, boolean wrapped) {
        JSONArray cats = cat.data.getJSONObject("materials").getJSONArray(materialId);
        List<JSONObject> items = new ArrayList<>();
        if (cats != null) {
            List<Goods> goods = cat.select(g -> !g.pdd() && (cats.isEmpty() || cats.contains(g.cat)), Comparator.comparingLong(g -> -g.day));
            for (Goods g : page(goods, pageNum, pageSize)) {
                // the material list gives its links and pictures without a scheme ("//host/path"), its coupon times in epoch ms
                JSONObject item = wrapped ? g.tb() : JSON.parseObject(g.tb().toJSONString().replaceAll("\"https?:(//[^\"]*)\"", "\"$1\""));
                if (!wrapped) {
                    item.put("coupon_start_time", String.valueOf(g.seconds(g.couponStart()) * 1000));
                    item.put("coupon_end_time", String.valueOf(g.seconds(g.couponEnd()) * 1000));
                }
                items.add(item);
            }
        }
        return ok(wrapped ? list(items, items.size()) : items);
    }

    private Object pddList(Map<String, String> p) {
        int optid = num(p, "optid", 0), sort = num(p, "sorttype", 0);
        boolean withCoupon = "1".equals(p.get("withCoupon"));
        Comparator<Goods> order = sort == 3 ? Comparator.comparingDouble(Goods::end) : sort == 4 ? Comparator.comparingDouble(g -> -g.end())
                : sort == 5 ? Comparator.comparingLong(g -> g.sales) : sort == 6 ? Comparator.comparingLong(g -> -g.sales) : null;
        List<Goods> goods = cat.select(g -> g.pdd() && g.matches(p.get("query")) && (optid == 0 || g.cat == optid)
                && (!withCoupon || g.coupon > 0), order);
        List<JSONObject> items = new ArrayList<>();
        for (Goods g : page(goods, num(p, "pageNum", 1), num(p, "pageSize", 30))) items.add(g.pddShape());
        return ok(list(items, goods.size()));
    }

    private Object search(Map<String, String> p) {
        String para = p.getOrDefault("para", "");
        Goods found = resolve(para);
        if (found != null) {
            // the text names one goods (a link, a token or its id): the "smart" answer
            return obj("error", 0, "code", 1, "msg", "ok", "search_type", 2, "result", 1, "data", found.tb());
        }
        String sort = p.getOrDefault("sort", "");
        Comparator<Goods> order = sort.startsWith("total_sales") || sort.startsWith("tk_total_sales") ? Comparator.comparingLong(g -> g.sales)
                : sort.startsWith("price") ? Comparator.comparingDouble(g -> g.price)
                : sort.startsWith("tk_rate") ? Comparator.comparingDouble(g -> g.rate) : null;
        if (order != null && sort.endsWith("_des")) order = order.reversed();
        boolean coupon = "1".equals(p.get("hasCoupon"));
        List<Goods> goods = cat.select(g -> !g.pdd() && g.matches(para) && (!coupon || g.coupon > 0), order);
        List<JSONObject> items = new ArrayList<>();
        for (Goods g : page(goods, num(p, "pageNum", 1), num(p, "pageSize", 20))) items.add(g.tb());
        return obj("error", 0, "code", 1, "msg", "ok", "search_type", 1, "total_results", goods.size(), "result_list", items);
    }

    /** The goods a pasted text names: a link code or token this server issued, an item link, or a goods id. */
    private Goods resolve(String text) {
        for (Map.Entry<String, String> e : links.entrySet()) {
            if (text.contains(e.getKey())) return cat.byId.get(e.getValue());
        }
        Matcher m = Pattern.compile("(?:^|\\D)(\\d{12})(?:\\D|$)").matcher(text);
        return m.find() ? cat.byId.get(m.group(1)) : null;
    }

    private Object convert(String sid) {
        Goods g = cat.byId.get(sid);
        if (g == null) return fail(-1, "商品不存在");
        String code = Long.toString(Math.abs(random.nextLong()) % 2821109907456L, 36);
        links.put(code, g.id);
        String shortUrl = "https://s.shop-app.example/" + code;
        String url = g.couponLink() + "&code=" + code;
        JSONObject data = obj("num_iid", g.id, "category_id", String.valueOf(g.cat), "tbk_pwd", "￥" + code + "￥",
                "coupon_short_url", shortUrl, "coupon_click_url", url, "sclick_url", g.itemLink() + "&code=" + code,
                "coupon_info", g.couponInfo(), "coupon_start_time", g.couponStart(), "coupon_end_time", g.couponEnd(),
                "coupon_total_count", "10000", "coupon_remain_count", String.valueOf(10000 - g.day), "coupon_type", "0",
                "url", url, "short_url", shortUrl, "mobile_url", url, "mobile_short_url", shortUrl, "schema_url", "pinduoduo://goods?id=" + g.id);
        JSONObject reply = ok(data);
        reply.put("result", g.coupon > 0 ? 1 : 0);
        return reply;
    }

    private Object detail(String id, boolean pdd) {
        Goods g = cat.byId.get(id);
        if (g == null || g.pdd() != pdd) return fail(-1, "商品不存在");
        return ok(pdd ? g.pddShape() : g.dtk());
    }

    private Object hdkInfo(String id) {
        Goods g = cat.byId.get(id);
        if (g == null || g.pdd()) return fail(-1, "商品不存在");
        JSONArray data = new JSONArray();
        data.add(g.hdk());
        return ok(data);
    }

    private Object haodanku(String path) {
        String[] seg = path.substring(1).split("/");
        Map<String, String> p = new HashMap<>();
        for (int i = 1; i + 1 < seg.length; i += 2) p.put(seg[i], seg[i + 1]);
        if (!cat.config.getString("apikey").equals(p.get("apikey"))) return fail(-1, "apikey error");
        if (seg[0].equals("super_classify")) {
            JSONArray classes = new JSONArray();
            for (Object o : cat.data.getJSONArray("categories")) {
                JSONObject c = (JSONObject) o;
                JSONArray info = new JSONArray();
                for (Object sub : c.getJSONArray("subs")) info.add(obj("son_name", sub, "imgurl", cat.pic("sub_" + c.getIntValue("cid") + "_" + sub.hashCode())));
                // a category's sub-categories come in groups of two
                List<Object> groups = new ArrayList<>();
                for (int i = 0; i < info.size(); i += 2) groups.add(obj("info", info.subList(i, Math.min(i + 2, info.size()))));
                classes.add(obj("cid", String.valueOf(c.getIntValue("cid")), "main_name", c.getString("name"), "data", groups));
            }
            return obj("code", 1, "msg", "ok", "general_classify", classes);
        }
        if (seg[0].equals("get_keyword_items")) {
            int cid = num(p, "cid", -1);
            String keyword = p.getOrDefault("keyword", "");
            List<Goods> goods = cat.select(g -> !g.pdd() && (cid != -1 ? g.cat == cid : g.matches(keyword)), Comparator.comparingLong(g -> -g.sales));
            return hdkPage(goods, num(p, "min_id", 1), num(p, "back", 20));
        }
        return null;
    }

    // ---------------------------------------------------------------- users

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Object sendSms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return fail(-1, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return ok(code);
    }

    /** Takes the code issued to the phone if it is the one given. */
    private boolean useSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    private JSONObject userBean(User u, String utoken) {
        return obj("pid", u.pid, "utoken", utoken, "phone", u.phone, "nick", u.phone.substring(0, 3) + "****" + u.phone.substring(7),
                "wechat", u.wechat, "zwechat", cat.config.getString("serviceWechat"), "points", u.points,
                "wpoints", pending(u), "amount", earned(u), "loginTime", u.loginTime, "createTime", u.created);
    }

    private static long pending(User u) {
        long sum = 0;
        for (JSONObject o : u.orders) if (o.getIntValue("dstatus") == 0) sum += o.getLongValue("scode");
        return sum;
    }

    private static long earned(User u) {
        long sum = 0;
        for (JSONObject o : u.orders) if (o.getIntValue("dstatus") == 1) sum += o.getLongValue("scode");
        return sum;
    }

    private JSONObject startSession(User u) {
        String utoken = UUID.randomUUID().toString().replace("-", "");
        sessions.put(utoken, u.phone);
        u.loginTime = System.currentTimeMillis();
        return ok(userBean(u, utoken));
    }

    private Object login(String phone, int dtype, String code, String city) {
        User u = users.get(phone);
        if (u == null) return fail(-5, "用户不存在,请先注册");
        boolean passed = dtype == 1 ? u.pwdHash != null && u.pwdHash.equals(sha256(u.salt + code)) : useSmsCode(phone, code);
        if (!passed) return fail(-3, dtype == 1 ? "密码错误" : "验证码错误");
        u.city = city;
        return startSession(u);
    }

    private Object register(String phone, String pwd, String code, String city) {
        if (phone == null || !phone.matches("1\\d{10}")) return fail(-1, "手机号格式不正确");
        if (users.containsKey(phone)) return fail(-4, "用户已存在");
        if (!useSmsCode(phone, code)) return fail(-3, "验证码错误");
        if (pwd == null || pwd.isEmpty()) return fail(-2, "密码不能为空");
        User u = new User();
        u.pid = String.valueOf(100001 + registered++);
        u.phone = phone;
        u.salt = Long.toHexString(random.nextLong());
        u.pwdHash = sha256(u.salt + pwd);
        u.city = city;
        users.put(phone, u);
        return startSession(u);
    }

    /** The user whose session the request carries (pid and utoken must agree), or null. */
    private User session(Map<String, String> p) {
        User u = users.get(sessions.get(p.getOrDefault("utoken", "")));
        return u != null && u.pid.equals(p.get("pid")) ? u : null;
    }

    /** Log-off: the account goes with its sessions, codes and claimed orders; the phone can register anew. */
    private Object logout(Map<String, String> p) {
        User u = session(p);
        if (u == null) return fail(-2, "登录已失效");
        users.remove(u.phone);
        smsCodes.remove(u.phone);
        sessions.values().removeIf(u.phone::equals);
        claimedOrders.values().removeIf(u.phone::equals);
        return ok("");
    }

    private Object update(boolean password, Map<String, String> p) {
        User u = session(p);
        if (u == null) return fail(-2, "登录已失效");
        if (!u.phone.equals(p.get("phone")) || !useSmsCode(u.phone, p.get("code"))) return fail(-3, "验证码错误");
        if (password) {
            u.pwdHash = sha256(u.salt + p.getOrDefault("pwd", ""));
        } else {
            u.wechat = p.getOrDefault("wechat", "");
        }
        return ok("");
    }

    private Object userInfo(Map<String, String> p) {
        User u = session(p);
        if (u == null) return fail(-2, "登录已失效");
        u.city = p.get("city");
        return ok(userBean(u, p.get("utoken")));
    }

    // ---------------------------------------------------------------- orders, gifts, withdrawals

    private Object addOrder(Map<String, String> p) {
        User u = session(p);
        if (u == null) return fail(-2, "登录已失效");
        String oid = p.getOrDefault("oid", "").trim();
        JSONObject feed = null;
        for (Object o : cat.data.getJSONArray("orders")) {
            JSONObject f = (JSONObject) o;
            if (f.getString("oid").equals(oid) && f.getString("dtype").equals(p.get("dtype"))) feed = f;
        }
        if (feed == null) return fail(-1, "未找到此订单");
        if (claimedOrders.containsKey(oid)) return fail(-3, "订单已提交");
        claimedOrders.put(oid, u.phone);
        Goods g = cat.byId.get(feed.getString("goods"));
        int status = feed.getIntValue("status");
        u.orders.add(0, obj("oid", oid, "foid", oid, "sname", g.title, "sicon", cat.pic("g" + g.id + "_m1"),
                "fmoney", Catalogue.money(g.end()), "scode", status == -1 ? 0 : g.fcode(), "dstatus", status,
                "ctime", feed.getString("time"), "jtime", LocalDate.now().plusDays(status == 1 ? 0 : 30).format(Catalogue.DAY),
                "info", status == -1 ? "订单失效" : status == 1 ? "已到账" : "即将到账"));
        if (status == 1) u.points += g.fcode();
        return ok(oid);
    }

    private Object orderList(Map<String, String> p) {
        User u = session(p);
        if (u == null) return fail(-2, "登录已失效");
        int status = num(p, "dstatus", 10);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject o : u.orders) if (status == 10 || o.getIntValue("dstatus") == status) items.add(o);
        return ok(list(page(items, num(p, "pageNum", 1), num(p, "pageSize", 20)), items.size()));
    }

    private Object gifts(Map<String, String> p) {
        User u = session(p);
        if (u == null) return fail(-2, "登录已失效");
        List<JSONObject> items = new ArrayList<>();
        for (Object o : cat.data.getJSONArray("gifts")) {
            JSONObject g = (JSONObject) o;
            long need = g.getLongValue("rcode");
            items.add(obj("rid", g.getString("rid"), "rname", g.getString("rname"), "rcode", g.getString("rcode"),
                    "ricon", cat.pic("gift_" + g.getString("rid")), "dmoney", Catalogue.money(need / 100.0), "dtype", 0,
                    "rstatus", u.points >= need ? 1 : 0, "info", "兑换需" + need + "积分"));
        }
        return ok(items);
    }

    private Object remit(Map<String, String> p) {
        User u = session(p);
        if (u == null) return fail(-2, "登录已失效");
        JSONObject gift = null;
        for (Object o : cat.data.getJSONArray("gifts")) if (((JSONObject) o).getString("rid").equals(p.get("rid"))) gift = (JSONObject) o;
        if (gift == null) return fail(-1, "礼品不存在");
        String we = p.getOrDefault("we", "");
        if (we.isEmpty()) return fail(-4, "请先绑定微信号");
        long need = gift.getLongValue("rcode");
        if (u.points < need) return fail(-3, "积分不足");
        u.points -= need;
        String qcode = Long.toString(Math.abs(random.nextLong()) % 2821109907456L, 36).toUpperCase();
        u.withdrawals.add(0, obj("ctime", LocalDateTime.now().format(TIME), "qcode", qcode, "qwechat", cat.config.getString("serviceWechat"),
                "dmoney", Catalogue.money(need / 100.0), "rcode", gift.getString("rcode"), "dstatus", 0, "info", "审核中", "dwechat", we));
        return ok(qcode);
    }

    private Object withdrawals(Map<String, String> p) {
        User u = session(p);
        if (u == null) return fail(-2, "登录已失效");
        return ok(list(page(u.withdrawals, num(p, "pageNum", 1), num(p, "pageSize", 20)), u.withdrawals.size()));
    }

    // ---------------------------------------------------------------- prize draws

    private int drawsLeft(User u) {
        String today = LocalDate.now().format(Catalogue.DAY);
        if (!today.equals(u.drawDay)) {
            u.drawDay = today;
            u.drawsUsed = 0;
        }
        return Math.max(0, cat.config.getIntValue("drawsPerDay") - u.drawsUsed);
    }

    private Object prizes(Map<String, String> p) {
        User u = session(p);
        if (u == null) return fail(-2, "登录已失效");
        // today's five coupons: goods with the largest coupons, starting at a place that moves each day
        List<Goods> goods = cat.select(g -> !g.pdd() && g.coupon > 0, Comparator.comparingDouble(g -> -g.coupon));
        List<JSONObject> coupons = new ArrayList<>();
        int start = (int) (LocalDate.now().toEpochDay() % goods.size());
        for (int i = 0; i < 5; i++) {
            Goods g = goods.get((start + i) % goods.size());
            coupons.add(obj("sid", g.id, "sname", g.shortTitle + (int) g.coupon + "元券", "sicon", cat.pic("g" + g.id + "_m1"),
                    "curl", g.couponLink(), "coupon", g.coupon, "zk", g.price, "etime", g.couponEnd().substring(0, 10)));
        }
        return ok(obj("times", drawsLeft(u), "ctype", u.cashWon > 0 ? 1 : 0, "ltype", 0, "zmoney", u.cashWon,
                "bagData", cat.config.getJSONArray("bags"), "couponData", coupons));
    }

    private Object draw(Map<String, String> p) {
        User u = session(p);
        if (u == null) return fail(-2, "登录已失效");
        if (drawsLeft(u) <= 0) return fail(-3, "今日机会已用完");
        u.drawsUsed++;
        // a slot drawn at random from the wheel's list (the bags, then the five coupons); one cash bag per user at most
        JSONArray bags = cat.config.getJSONArray("bags");
        int slot = random.nextInt(bags.size() + 5);
        boolean cash = u.cashWon == 0 && slot < bags.size();
        if (cash) u.cashWon = bags.getFloatValue(slot);
        return ok(obj("times", drawsLeft(u), "ctype", cash ? 1 : 0, "ltype", 0, "zmoney", cash ? u.cashWon : 0));
    }

    private Object pddAuth(String pid) {
        User u = null;
        for (User x : users.values()) if (x.pid.equals(pid)) u = x;
        if (u == null) return fail(-2, "请先登录");
        if (u.pddAuthorised != null) return ok("");
        String url = "https://h5.coupon-shop.example/pdd/auth?pid=" + pid;
        return obj("code", 0, "msg", "需要授权", "data", obj("mobile_url", url, "url", url).toJSONString());
    }

    // ---------------------------------------------------------------- templates, pages, city, pictures

    /** A template file: the one named, else the one without its channel or version suffix. */
    private Object template(String file) {
        if (!file.startsWith("net_")) return null;
        String text = Catalogue.resource(file);
        if (text == null && file.matches(".+_[^_]*\\.json")) text = Catalogue.resource(file.replaceAll("_[^_]*\\.json$", ".json"));
        return text == null ? null : text.replace("{{base}}", cat.base);
    }

    private Object city(HttpExchange ex) {
        InetAddress from = ex.getRemoteAddress().getAddress();
        String name = from.isLoopbackAddress() || from.isSiteLocalAddress() ? cat.config.getString("localCity") : "none";
        return obj("code", 1, "ip", from.getHostAddress(), "cname", name);
    }

    /** The H5 pages: the authorisation page records the grant; any other lists goods matching its keyword. */
    private Object h5Page(String host, String path, Map<String, String> p) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>");
        if (path.endsWith("/pdd/auth")) {
            for (User u : users.values()) if (u.pid.equals(p.get("pid"))) u.pddAuthorised = LocalDateTime.now().format(TIME);
            return html.append("授权</title></head><body><p>授权成功</p></body></html>").toString();
        }
        Goods one = cat.byId.get(p.getOrDefault("id", p.getOrDefault("itemId", p.getOrDefault("goods_id", ""))));
        html.append(one != null ? one.title : host).append("</title></head><body><ul>");
        for (Goods g : cat.select(g -> one != null ? g == one : g.matches(p.get("keyword")), Comparator.comparingLong(g -> -g.sales))) {
            html.append("<li><img src=\"").append(cat.pic("g" + g.id + "_m1")).append("\"> ").append(g.title)
                    .append(" ￥").append(Catalogue.money(g.end())).append("</li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    /** A picture: a small PNG in a colour taken from its name. */
    private static byte[] png(String path) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
