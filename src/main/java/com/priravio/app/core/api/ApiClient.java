/*
 * Static helpers that each send one HTTP request through OkHttpUtils and pass the string result to
 * a callback. Most calls read device and user values from AppUtils: cid, imei, imsi, version code
 * and user token. They join a fixed subset of these, ending with the current day formatted as
 * yyyy-MM-dd, through buildSignToken, and send the digest as the token field beside the raw
 * values. No state is kept between calls, because every value is read from AppUtils again on each
 * request. Reporting calls that want no result pass SilentErrorListener instead of a caller's
 * callback.
 */
package com.priravio.app.core.api;

import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.util.AppUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

public class ApiClient {

    /**
     * Builds a path-style URL by appending "/key/value" for each map entry. For example, base "b"
     * with {"back":"20"} gives "b/back/20", and an empty map returns base unchanged.
     */
    public static String joinParams(String base, Map<String, String> params) {
        StringBuffer stringBuffer = new StringBuffer(base);
        // HashMap iteration order is unspecified, so the order of path segments is not fixed. A
        // null value is appended as the text "null" by StringBuffer.
        for (String key : params.keySet()) {
            stringBuffer.append("/").append(key).append("/").append(params.get(key));
        }
        return stringBuffer.toString();
    }

    /**
     * Signs a request by joining the string form of each non-null argument with "_" and passing
     * the result to AppUtils.digest. For example, ("0", "u1", 3) becomes "0_u1_3" before
     * digesting. Argument order is part of the signature, so callers must keep their order when
     * they change parameters.
     */
    private static String buildSignToken(Object... params) {
        String p = "";
        for (Object param : params) {
            // Null arguments are skipped entirely rather than left as empty slots. A null token
            // therefore shifts every later value one position to the left in the joined string.
            if (param != null) {
                p += "_" + param.toString();
            }
        }
        // Each kept value is prefixed with "_", so substring(1) removes only the leading
        // separator. With no non-null arguments p is "", and substring(1) throws
        // StringIndexOutOfBoundsException, so at least one non-null value is required.
        return AppUtils.digest(p.substring(1));
    }

    /**
     * 排行榜第一页
     */
    public static void getDefaultPage(int zone, Callback<String> callback) {
        // The first page uses category 1 and page 1 with 30 items. Only zone comes from the
        // caller.
        getDtkRankList(1, zone, 1, 30, callback);
    }

    /**
     * 排行榜
     */
    public static void getDtkRankList(int cat, int zone, int page, int pageSize, Callback<String> callback) {
        String utoken = AppUtils.getUserToken();
        String createTime = AppUtils.formatDate("yyyy-MM-dd");
        // The leading "0" matches the utype value sent below, and zone is sent as ctype. cat, page
        // and pageSize are sent but not signed, so changing them does not alter the token.
        String token = buildSignToken("0", utoken, zone, createTime);
        OkHttpUtils.post()
                .url("https://api.shopping-service.example/tjk/api/v1/dtk/rank/list")
                .addParams("cat", cat + "")
                .addParams("ctype", zone + "")
                .addParams("pageId", page + "")
                .addParams("pageSize", pageSize + "")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("utype", 0 + "")
                .build()
                .execute(callback);
    }

    /**
     * 轮播广告
     */
    public static void getBanners(Callback<String> callback) {
        // This request has no signature. It sends only the rid value read from AppUtils.
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v1/activitys/banners")
                .addParams("rid", AppUtils.getRid())
                .build().execute(callback);
    }

    /**
     * 猜你喜欢
     */
    public static void getLikeHelps(int ptype, String para, int pageNum, int pageSize, Callback<String> callback) {
        String utoken = AppUtils.getUserToken();
        String createTime = AppUtils.formatDate("yyyy-MM-dd");
        // The signed values are the literal sort "new" and utype "0" in the same order as their
        // form fields. If either literal changes, the same change must be made in both places or
        // the token will no longer correspond to the fields.
        String token = buildSignToken(ptype, para, "new", "0", utoken, createTime);
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/helps/like2")
                .addParams("pageNum", pageNum + "")
                .addParams("pageSize", pageSize + "")
                .addParams("ptype", ptype + "")
                .addParams("para", para)
                .addParams("sort", "new")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("utype", 0 + "")
                .build()
                .execute(callback);
    }

    /**
     * 超级分类
     */
    public static void getSuperClassify(Callback<String> callback) {
        // This is a plain GET with no form fields. Everything the endpoint needs is carried in the
        // fixed URL path.
        OkHttpUtils.get().url("http://v2.api.haodanku.com/super_classify/apikey/YOUR_API_KEY")
                .build().execute(callback);
    }

    /**
     * 关键词商品，cid 为 -1 时不限分类
     */
    public static void getKeywordItems(int minId, String keyword, int cid, Callback<String> callback) {
        Map<String, String> params = new HashMap<>();
        // When the keyword matches one fixed string it is replaced before the request is built.
        // keyword must not be null, because equals is called on it.
        if (keyword.equals("\u978b\u54c1")) {
            keyword = "\u8fd0\u52a8\u978b";
        }
        // A second fixed keyword is mapped to another fixed value when the map is filled. Any
        // other keyword is passed through unchanged.
        params.put("keyword", keyword.equals("\u6587\u4f53") ? "\u5065\u8eab\u5668\u6750" : keyword);
        // Asks for 20 items per request. min_id carries the caller's paging position.
        params.put("back", "20");
        params.put("min_id", "" + minId);
        // A cid of -1 leaves the cid entry out, so the request is not limited to any category.
        if (cid != -1) {
            params.put("cid", "" + cid);
        }
        // All parameters become path segments through joinParams, so the POST itself carries no
        // form fields.
        String url = joinParams("http://v2.api.haodanku.com/get_keyword_items/apikey/YOUR_API_KEY", params);
        OkHttpUtils.post().url(url).build().execute(callback);
    }

    /**
     * 店铺商品
     */
    public static void getXpGoods(int pageNum, int pageSize, Callback<String> callback) {
        // The fixed shop id is sent as fid and is also signed, so both uses must stay equal.
        String shopId = "2016802011";
        String utoken = AppUtils.getUserToken();
        String createTime = AppUtils.formatDate("yyyy-MM-dd");
        // The two "0" literals match the utype and rtype fields. Paging values are sent but not
        // signed.
        String token = buildSignToken("0", shopId, utoken, "0", createTime);
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/shops/xp/goods")
                .addParams("fid", shopId)
                .addParams("pageNum", pageNum + "")
                .addParams("pageSize", pageSize + "")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("utype", 0 + "")
                .addParams("rtype", 0 + "")
                .build()
                .execute(callback);
    }

    /**
     * 店铺列表
     */
    public static void getShopList(int type, Callback<String> callback) {
        // type is placed in the URL path. The request has no form fields and no signature.
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v1/shops/list/" + type)
                .build().execute(callback);
    }

    /**
     * 商品列表
     */
    public static void getHdkList(int minId, int back, Callback<String> callback) {
        String utoken = AppUtils.getUserToken();
        String createTime = AppUtils.formatDate("yyyy-MM-dd");
        // The signature covers the literals ctype "0", nav "4" and sort "9" in that order. back,
        // min_id and the cid literal are sent but not signed.
        String token = buildSignToken("0", utoken, "0", "4", "9", createTime);
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v1/hdk/list")
                .addParams("back", back + "")
                .addParams("ctype", 0 + "")
                .addParams("min_id", minId + "")
                .addParams("nav", "4")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("cid", "0")
                .addParams("sort", "9")
                .build()
                .execute(callback);
    }

    /**
     * 商品排行榜
     */
    public static void getHdkRankList(int stype, int minId, Callback<String> callback) {
        String utoken = AppUtils.getUserToken();
        String createTime = AppUtils.formatDate("yyyy-MM-dd");
        // stype is signed and sent, and the trailing "0" matches ctype. back is fixed at 20, and
        // min_id is not signed.
        String token = buildSignToken(stype, utoken, "0", createTime);
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v1/hdk/rank/list")
                .addParams("back", "20")
                .addParams("ctype", "0")
                .addParams("min_id", minId + "")
                .addParams("stype", stype + "")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .build()
                .execute(callback);
    }

    /**
     * ddq 列表
     */
    public static void getDdqList(int ctype, Callback<String> callback) {
        String utoken = AppUtils.getUserToken();
        String createTime = AppUtils.formatDate("yyyy-MM-dd");
        // The leading "0" matches utype, followed by the ctype value. ctype is also the only
        // caller-supplied field.
        String token = buildSignToken("0", ctype, utoken, createTime);
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v1//dtk/ddq/list")
                .addParams("ctype", ctype + "")
                .addParams("token", token)
                .addParams("utype", 0 + "")
                .addParams("utoken", utoken)
                .build()
                .execute(callback);
    }

    /**
     * 9块9列表
     */
    public static void getNineList(int pageNum, int pageSize, String nineCid, Callback<String> callback) {
        String utoken = AppUtils.getUserToken();
        String createTime = AppUtils.formatDate("yyyy-MM-dd");
        // The signature includes the literal sort "random". price is sent as an empty string and
        // is not signed.
        String token = buildSignToken("0", nineCid, "random", utoken, createTime);
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v1/ztk/nine/list")
                .addParams("nineCid", nineCid)
                .addParams("pageNum", pageNum + "")
                .addParams("pageSize", pageSize + "")
                .addParams("price", "")
                .addParams("sort", "random")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("utype", 0 + "")
                .build()
                .execute(callback);
    }

    /**
     * 用户订单列表
     */
    public static void getUserOrderList(int pageNum, int pageSize, int status, String pid, String utoken, Callback<String> callback) {
        // The utoken used here comes from the caller rather than from AppUtils.getUserToken.
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        String updateTime = AppUtils.formatDate("yyyy-MM-dd");
        // status is signed as a string in the same slot as dstatus, and "0" matches dtype. pageNum
        // and pageSize are sent but not signed.
        String token = buildSignToken(vscode, cid, imei, imsi, pid, "0", status + "", utoken, updateTime);
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/app/user/order/list")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("dstatus", status + "")
                .addParams("dtype", "0")
                .addParams("pid", pid)
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("vscode", vscode)
                .addParams("pageNum", pageNum + "")
                .addParams("pageSize", pageSize + "")
                .build()
                .execute(callback);
    }

    /**
     * hsg open 接口
     */
    public static void openHsg(Callback<String> callback) {
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        String appId = "YOUR_APP_ID";
        String utoken = AppUtils.getUserToken();
        // appId appears twice in the signature. imei and imsi are sent but not part of it.
        String token = buildSignToken(vscode, cid, appId, appId, utoken, AppUtils.formatDate("yyyy-MM-dd"));
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/app/hsg/d/open")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("vscode", vscode)
                .addParams("appid", appId)
                .addParams("token", token)
                .addParams("utoken", utoken)
                .build()
                .execute(callback);
    }

    /**
     * hsg screen 接口
     */
    public static void getHsgScreen(Callback<String> callback) {
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String appId = "YOUR_APP_ID";
        String utoken = AppUtils.getUserToken();
        String createTime = AppUtils.formatDate("yyyy-MM-dd");
        int vscode = AppUtils.getVersionCode();
        // vscode stays an int here; buildSignToken calls toString on it, which gives the same
        // digits as the string sent. The signed order differs from openHsg: appId comes before
        // cid, and appId appears twice.
        String sign = buildSignToken(vscode, appId, cid, appId, utoken, createTime);
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/app/hsg/screen")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("appid", appId + "")
                .addParams("vscode", vscode + "")
                .addParams("token", sign)
                .addParams("utoken", utoken)
                .build()
                .execute(callback);
    }

    /**
     * hsg 配置
     */
    public static void getHsgConfig(Callback<String> callback) {
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String utoken = AppUtils.getUserToken();
        String createTime = AppUtils.formatDate("yyyy-MM-dd");
        int vscode = AppUtils.getVersionCode();
        // The two Integer zeros are signed as "0". The first matches the appid field, and the
        // other is a fixed value in that position.
        String token = buildSignToken(vscode, 0, cid, 0, utoken, createTime);
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/app/hsg/config")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("appid", 0 + "")
                .addParams("vscode", vscode + "")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .build()
                .execute(callback);
    }

    /**
     * 初始化APP
     */
    public static void openAppInfo(Callback<String> callback) {
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String utoken = AppUtils.getUserToken();
        String createTime = AppUtils.formatDate("yyyy-MM-dd");
        // The version code comes from getInfoVersionCode rather than the getVersionCode used by
        // the other requests.
        int vscode = AppUtils.getInfoVersionCode();
        String appId = "YOUR_APP_ID";
        String token = buildSignToken(vscode, appId, cid, appId, utoken, createTime);
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/app/info/open")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("appid", appId + "")
                .addParams("vscode", vscode + "")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .build()
                .execute(callback);
    }

    /**
     * 发送短信验证码
     */
    public static void sendSms(String phone, String signs, Callback<String> callback) {
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        // The signature ends with the phone and the day. The caller's signs value and the user
        // token are sent but not signed.
        String token = buildSignToken(vscode, cid, imei, imsi, phone, AppUtils.formatDate("yyyy-MM-dd"));
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/helps/sms3")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("phone", phone)
                .addParams("sign", signs)
                .addParams("token", token)
                .addParams("utoken", AppUtils.getUserToken())
                .addParams("vscode", vscode)
                .build()
                .execute(callback);
    }

    /**
     * 登录
     */
    public static void login(String phone, int login_type, String pwd, String city, Callback<String> callback) {
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        // pwd is signed and sent under the field name "code". login_type is sent as dtype but is
        // not signed.
        String token = buildSignToken(vscode, cid, imei, imsi, phone, pwd, AppUtils.formatDate("yyyy-MM-dd"));
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/app/user/login")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("phone", phone)
                .addParams("dtype", login_type + "")
                .addParams("city", city)
                .addParams("code", pwd)
                .addParams("token", token)
                .addParams("utoken", AppUtils.getUserToken())
                .addParams("vscode", vscode)
                .build()
                .execute(callback);
    }

    /**
     * 注销
     */
    public static void logout(String phone, String pid, String utoken, Callback<String> callback) {
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        // The signature covers vscode, cid, imei, pid and the day only. phone, imsi and the
        // caller's utoken are sent without being signed.
        String token = buildSignToken(vscode, cid, imei, pid, AppUtils.formatDate("yyyy-MM-dd"));
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/app/user/logout")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("phone", phone)
                .addParams("token", token)
                .addParams("vscode", vscode)
                .addParams("pid", pid)
                .addParams("utoken", utoken)
                .build()
                .execute(callback);
    }

    /**
     * 注册
     */
    public static void register(String phone, String pwd, String code, String city, Callback<String> callback) {
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        // The verification code is signed but the password is not. Both are sent.
        String token = buildSignToken(vscode, cid, imei, imsi, phone, code, AppUtils.formatDate("yyyy-MM-dd"));
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/app/user/register")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("phone", phone)
                .addParams("pwd", pwd)
                .addParams("city", city)
                .addParams("code", code)
                .addParams("token", token)
                .addParams("utoken", AppUtils.getUserToken())
                .addParams("vscode", vscode)
                .build()
                .execute(callback);
    }

    /**
     * 修改密码（dtype 为 0）或微信（dtype 为 1）
     */
    public static void updateCredential(String phone, String code, int dtype, String pwd, String pid, String utoken, Callback<String> callback) {
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        // The secret is signed in pwd's position whichever dtype is chosen. So the signature is
        // the same whether the value is later sent as pwd or as wechat.
        String token = buildSignToken(vscode, cid, imei, imsi, pid, pwd, phone, code, utoken, AppUtils.formatDate("yyyy-MM-dd"));
        Map<String, String> params = new HashMap<>();
        params.put("cid", cid);
        params.put("imei", imei);
        params.put("imsi", imsi);
        params.put("phone", phone);
        params.put("code", code);
        params.put("pid", pid);
        params.put("token", token);
        params.put("utoken", utoken);
        params.put("vscode", vscode);
        // A dtype of 0 sends the value as pwd and a dtype of 1 sends it as wechat. Any other dtype
        // sends neither field.
        if (dtype == 0) {
            params.put("pwd", pwd);
        } else if (dtype == 1) {
            params.put("wechat", pwd);
        }
        // Any dtype other than 0 selects the updwe endpoint.
        String url = dtype == 0 ? "https://api.shopping-service.example/tjk/api/v2/app/user/updpwd" : "https://api.shopping-service.example/tjk/api/v2/app/user/updwe";
        // The prepared map is sent as form fields in a single params call.
        OkHttpUtils.post().url(url).params(params).build().execute(callback);
    }

    /**
     * 获取我的信息
     */
    public static void getUserInfo(String pid, String utoken, String city, Callback<String> callback) {
        String cid = AppUtils.getCid();
        String vscode = AppUtils.getVersionCode() + "";
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        // The caller's pid and utoken are signed. city is sent but not signed.
        String token = buildSignToken(vscode, cid, imei, imsi, pid, utoken, AppUtils.formatDate("yyyy-MM-dd"));
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/app/user/info")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("city", city)
                .addParams("pid", pid)
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("vscode", vscode)
                .build()
                .execute(callback);
    }

    /**
     * 获取用户订单明细列表
     */
    public static void getUserOrderDetailList(String pid, String utoken, Callback<String> callback) {
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        // pid is signed twice in a row. A later single-pid change would alter the token.
        String token = buildSignToken(vscode, cid, imei, imsi, pid, pid, utoken, AppUtils.formatDate("yyyy-MM-dd"));
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/app/user/order/dlist")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("pid", pid)
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("vscode", vscode)
                .build()
                .execute(callback);
    }

    /**
     * 添加新订单
     */
    public static void addOrder(String oid, String pid, String utoken, String dtype, Callback<String> callback) {
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        // oid is signed after pid. The caller's dtype string is sent but not signed.
        String token = buildSignToken(vscode, cid, imei, imsi, pid, oid, utoken, AppUtils.formatDate("yyyy-MM-dd"));
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/app/user/order/add")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("oid", oid)
                .addParams("pid", pid)
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("vscode", vscode)
                .addParams("dtype", dtype)
                .build()
                .execute(callback);
    }

    /**
     * 订单提现
     */
    public static void remitOrder(String pid, String utoken, String rid, String we, Callback<String> callback) {
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        // The signature repeats pid and utoken, so its order is: pid, rid, pid, utoken, utoken.
        // The we field is sent but not signed.
        String sign = buildSignToken(vscode, cid, imei, imsi, pid, rid, pid, utoken, utoken, AppUtils.formatDate("yyyy-MM-dd"));
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/app/user/order/remit")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("vscode", vscode)
                .addParams("pid", pid)
                .addParams("rid", rid)
                .addParams("token", sign)
                .addParams("utoken", utoken)
                .addParams("we", we)
                .build()
                .execute(callback);
    }

    /**
     * 获取用户订单记录列表
     */
    public static void getUserOrderRecordList(int pageNum, int pageSize, String pid, String utoken, Callback<String> callback) {
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        String token = buildSignToken(vscode, cid, imei, imsi, pid, utoken, AppUtils.formatDate("yyyy-MM-dd"));
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/app/user/order/rlist")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("pid", pid)
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("vscode", vscode)
                .addParams("pageNum", pageNum + "")
                .addParams("pageSize", pageSize + "")
                .build()
                .execute(callback);
    }

    /**
     * 活动红包
     *
     * @param portId    为 0 时获取红包列表，否则领取红包
     */
    public static void requestActBag(int portId, String pid, String utoken, Callback<String> callback) {
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        String createTime = AppUtils.formatDate("yyyy-MM-dd");
        String sign;
        String url;
        // Both branches send the same form fields. Only the signature order and the endpoint
        // differ.
        if (portId == 0) {
            //获取
            sign = buildSignToken(vscode, cid, imei, imsi, pid, utoken, createTime);
            url = "https://api.shopping-service.example/tjk/api/v2/app/act/bag/list";
        } else {
            //领取红包
            sign = buildSignToken(vscode, imsi, pid, cid, imei, utoken, createTime);
            url = "https://api.shopping-service.example/tjk/api/v2/app/act/bag/turn";
        }
        OkHttpUtils.post().url(url)
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("vscode", vscode)
                .addParams("pid", pid)
                .addParams("token", sign)
                .addParams("utoken", utoken)
                .build()
                .execute(callback);
    }

    /**
     * 上报 cinfo 数据
     */
    public static void postCinfo(String title, String stat) {
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        // title is signed and sent as ctype, while stat goes as extend without being signed.
        String sign = buildSignToken(vscode, cid, imei, imsi, title, AppUtils.formatDate("yyyy-MM-dd"));
        // The response and any failure go to SilentErrorListener, so callers get no result.
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v2/datas/cinfo")
                .addParams("cid", cid)
                .addParams("ctype", title)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("extend", stat)
                .addParams("token", sign)
                .addParams("utoken", AppUtils.getUserToken())
                .addParams("vscode", vscode)
                .build()
                .execute(new SilentErrorListener());
    }

    /**
     * 上报 UV
     */
    public static void postUv(Callback<String> callback) {
        // Any exception thrown while reading device values or building the request is caught and
        // printed, so nothing reaches the caller.
        try {
            String vscode = AppUtils.getVersionCode() + "";
            String cid = AppUtils.getCid();
            String imei = AppUtils.getImei(BaseApplication.getAppContext());
            String sign = buildSignToken(vscode, cid, imei, AppUtils.formatDate("yyyy-MM-dd"));
            OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v1/datas/uv")
                    .addParams("cid", cid)
                    .addParams("imei", imei)
                    .addParams("token", sign)
                    .addParams("vscode", vscode)
                    .build().execute(callback);
        } catch (Exception e) {
            // After a caught exception the callback is never called.
            e.printStackTrace();
        }
    }

    /**
     * GET 请求指定地址
     */
    public static void get(String url, StringCallback callback) {
        // Sends an unsigned GET to any caller-supplied URL.
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    /**
     * 上传操作数据
     */
    public static void postDataOper(int operType, String sid) {
        try {
            String vscode = AppUtils.getVersionCode() + "";
            String utoken = AppUtils.getUserToken();
            String cid = AppUtils.getCid();
            // operType comes first in the signature. utoken is sent but not signed.
            String sign = buildSignToken(operType + "", vscode, cid, sid);
            // operType appears both in the URL path and as the otype field.
            OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v1/datas/oper/" + operType)
                    .addParams("cid", cid)
                    .addParams("sid", sid)
                    .addParams("otype", operType + "")
                    .addParams("vscode", vscode)
                    .addParams("token", sign)
                    .addParams("utoken", utoken)
                    .build().execute(new SilentErrorListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 物料列表
     */
    public static void getMaterialList(String material_id, int page, int pageSize, Callback<String> callback) {
        // Builds the standard paging map and delegates to postMaterialList.
        Map<String, String> params = new HashMap<>();
        params.put("material_id", material_id);
        params.put("pageNum", page + "");
        params.put("pageSize", pageSize + "");
        postMaterialList(params, callback);
    }

    /**
     * Posts any caller-built map as form fields with no signature. Callers can add keys beyond
     * those set by getMaterialList.
     */
    public static void postMaterialList(Map<String, String> params, Callback<String> callback) {
        OkHttpUtils.post().url("https://api.shopping-service.example/tjk/api/v1/app/material/list2")
                .params(params)
                .build().execute(callback);
    }
}
