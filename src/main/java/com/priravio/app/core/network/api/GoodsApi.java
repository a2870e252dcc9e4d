/*
 * Builds form requests to a coupon shop web service through OkHttpUtils, each static method
 * posting to one endpoint and passing the response to the caller's callback. Each method gathers
 * its inputs (device and user ids from AppUtils, the stored user's pid, today's date as
 * yyyy-MM-dd), feeds a fixed subset of them to sign in a set order, and sends the resulting token
 * beside the plain values. Reordering the arguments to sign, or adding one, changes the hash a
 * request carries. Beyond the request itself, the only state written is the coupon flag that
 * listPddShops stores through AppUtils.
 */
package com.priravio.app.core.network.api;

import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.callback.BaseCallback;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.util.AppUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class GoodsApi {

    // Joins the values with "_" and hashes the result into a request token
    private static String sign(String... args) {
        // Each value gets a leading "_" and substring(1) drops the first one: sign("a", "b")
        // builds "_a_b" and hashes "a_b". A null argument is joined as "null", and at least one
        // argument is needed, since substring(1) on the empty string throws.
        String raw = "";
        for (String str : args) {
            raw += "_" + str;
        }
        return AppUtils.hash(raw.substring(1));
    }

    public static void loadWlGoods(int pageNum, int pageSize, String mid, Callback<String> callback) {
        // The uuid is fetched once and the same value is both signed and sent, so the two agree.
        String utoken = AppUtils.getUuid();
        // Every token in this class ends with this yyyy-MM-dd date, so a token is tied to the day
        // it was made.
        String createTime = AppUtils.getDate("yyyy-MM-dd");
        // pageNum and pageSize are sent but not signed; the two "0"s equal the fixed rtype and
        // utype values.
        String token = sign("0", mid, utoken, "0", createTime);
        OkHttpUtils.post()
                .url("https://api.coupon-shop.example/app/api/v2/shops/wl/goods")
                .addParams("pageNum", pageNum + "")
                .addParams("pageSize", pageSize + "")
                .addParams("rtype", "0")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("utype", "0")
                .addParams("mid", mid)
                .build()
                .execute(callback);
    }

    public static void authShop(Callback<String> callback) {
        UserBean userBean = new UserRepository().findUser();
        // Without a stored user the pid is both signed and sent as the empty string.
        String param = userBean != null ? userBean.getPid() : "";
        String uuid = AppUtils.getUuid();
        String createTime = AppUtils.getDate("yyyy-MM-dd");
        // The two "1"s equal the rtype value, around the pid and uuid.
        String token = sign("1", param, uuid, "1", createTime);
        OkHttpUtils.post()
                .url("https://api.coupon-shop.example/app/api/v1/pdd/shops/auth")
                .addParams("rtype", "1")
                .addParams("token", token)
                .addParams("uuid", uuid)
                .addParams("param", param)
                .build()
                .execute(callback);
    }

    public static void listPddShops(String query, int pageNum, int pageSize, int sorttype,
                                    int optid, boolean withCoupon, DataCallback callback) {
        UserBean userBean = new UserRepository().findUser();
        String param = userBean != null ? userBean.getPid() : "";
        String withCouponFlag = withCoupon ? "1" : "0";
        // The coupon flag is stored in AppUtils before the request is sent, so it changes even if
        // the request then fails.
        AppUtils.setWithCoupon(withCouponFlag);
        String uuid = AppUtils.getUuid();
        String createTime = AppUtils.getDate("yyyy-MM-dd");
        // optid is signed twice while param, query, pageNum and pageSize are not signed; with
        // optid 5, sorttype 2 and withCoupon true the hashed text is "1_5_2_5_<uuid>_1_1_<date>".
        String token = sign("1", optid + "", sorttype + "", optid + "", uuid, "1", withCouponFlag, createTime);
        OkHttpUtils.post()
                .url("https://api.coupon-shop.example/app/api/v1/pdd/shops/list")
                .addParams("optid", optid + "")
                .addParams("pageNum", pageNum + "")
                .addParams("pageSize", pageSize + "")
                .addParams("param", param)
                .addParams("query", query)
                .addParams("rtype", "1")
                .addParams("sorttype", sorttype + "")
                .addParams("token", token)
                .addParams("uuid", uuid)
                .addParams("withCoupon", withCouponFlag)
                .build()
                .execute(callback);
    }

    public static void searchHelps(String para, int pageNum, int pageSize, int atype,
                                   boolean hasCoupon, BaseCallback callback) {
        // The tens digit of atype picks the field (1 total sales, 2 price, 4 tk total sales) and
        // the units digit the direction (0 descending, 1 ascending), while 0 alone means
        // tk_rate_des; e.g. atype 21 gives "price_asc".
        String sort;
        switch (atype) {
            case 10:
                sort = "total_sales_des";
                break;
            case 11:
                sort = "total_sales_asc";
                break;
            case 20:
                sort = "price_des";
                break;
            case 21:
                sort = "price_asc";
                break;
            case 40:
                sort = "tk_total_sales_des";
                break;
            case 41:
                sort = "tk_total_sales_asc";
                break;
            case 0:
                sort = "tk_rate_des";
                break;
            // Any other atype, such as 30, leaves sort empty, and the empty string is still signed
            // and sent.
            default:
                sort = "";
        }
        String rid = AppUtils.getRid();
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        // vscode here comes from getVersionCode, while convertHelp uses getVersion.
        String vscode = AppUtils.getVersionCode() + "";
        String utoken = AppUtils.getUuid();
        String createTime = AppUtils.getDate("yyyy-MM-dd");
        // Only para, rid, sort and the date are signed; device ids, paging and hasCoupon go
        // unsigned, and atype is sent as "0" whatever the caller passed, the argument only
        // choosing sort.
        String token = sign(para, rid, sort, createTime);
        OkHttpUtils.post()
                .url("https://api.coupon-shop.example/app/api/v2/helps/search")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("vscode", vscode)
                .addParams("atype", "0")
                .addParams("pageNum", pageNum + "")
                .addParams("pageSize", pageSize + "")
                .addParams("para", para)
                .addParams("rid", rid)
                .addParams("utoken", utoken)
                .addParams("token", token)
                .addParams("hasCoupon", hasCoupon ? "1" : "0")
                .addParams("sort", sort)
                .addParams("onlysearch", "0")
                .addParams("similar", "1")
                .build()
                .execute(callback);
    }

    public static void convertHelp(String sid, BaseCallback callback) {
        String rid = AppUtils.getRid();
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersion() + "";
        String createTime = AppUtils.getDate("yyyy-MM-dd");
        String utoken = AppUtils.getUuid();
        // Nine values are signed in this order; the two "0"s equal the fixed ctype and stype
        // values, while utoken and atype are sent unsigned.
        String token = sign(vscode, cid, imei, imsi, sid, "0", "0", rid, createTime);
        OkHttpUtils.post()
                .url("https://api.coupon-shop.example/app/api/v2/helps/convert")
                .addParams("cid", cid)
                .addParams("ctype", "0")
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("rid", rid)
                .addParams("sid", sid)
                .addParams("stype", "0")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("vscode", vscode)
                .addParams("atype", "0")
                .build()
                .execute(callback);
    }

    public static void convertPddShop(String sid, Callback<String> callback) {
        String rid = AppUtils.getRid();
        String utoken = AppUtils.getUuid();
        String createTime = AppUtils.getDate("yyyy-MM-dd");
        // stype "10" and dtype "0" are built once as strings so the same text is signed and sent.
        String stype = "" + 10;
        String dtype = "" + 0;
        // rid is signed here and sent under the name param.
        String token = sign("1", rid, sid, dtype, utoken, "1", stype, createTime);
        OkHttpUtils.post()
                .url("https://api.coupon-shop.example/app/api/v1/pdd/shops/convert")
                .addParams("dtype", dtype)
                .addParams("rtype", "1")
                .addParams("param", rid)
                .addParams("sid", sid)
                .addParams("token", token)
                .addParams("uuid", utoken)
                .addParams("stype", stype)
                .build()
                .execute(callback);
    }

    /**
     * Posts to the same search endpoint as searchHelps with sort fixed to total_sales_des (atype
     * 10 there), but without paging or a coupon filter and with similar chosen by the caller.
     */
    public static void searchTotalSales(String para, boolean similar, BaseCallback callback) {
        String rid = AppUtils.getRid();
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        String utoken = AppUtils.getUuid();
        String sort = "total_sales_des";
        String createTime = AppUtils.getDate("yyyy-MM-dd");
        // The token uses the same para, rid, sort, date order as searchHelps.
        String token = sign(para, rid, sort, createTime);
        OkHttpUtils.post()
                .url("https://api.coupon-shop.example/app/api/v2/helps/search")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("vscode", vscode)
                .addParams("atype", "0")
                .addParams("utoken", utoken)
                .addParams("token", token)
                .addParams("para", para)
                .addParams("rid", rid)
                .addParams("sort", sort)
                .addParams("similar", similar ? "1" : "0")
                .addParams("onlysearch", "0")
                .build()
                .execute(callback);
    }

    public static void loadDtkShopInfo(String goodId, Callback<String> callback) {
        String utoken = AppUtils.getUuid();
        String createTime = AppUtils.getDate("yyyy-MM-dd");
        // The token covers utoken twice and the constant but not goodId, so only utoken and the
        // date change it.
        String token = sign(utoken, "0", utoken, createTime);
        OkHttpUtils.post()
                .url("https://api.coupon-shop.example/app/api/v1/dtk/shop/info")
                .addParams("goodid", goodId)
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("ctype", "0")
                .build()
                .execute(callback);
    }

    public static void loadPddShopInfo(String shopId, Callback<String> callback) {
        String utoken = AppUtils.getUuid();
        String createTime = AppUtils.getDate("yyyy-MM-dd");
        // shopId is signed twice, each time after a "1" that equals the rtype value.
        String token = sign("1", shopId, "1", shopId, utoken, createTime);
        OkHttpUtils.post()
                .url("https://api.coupon-shop.example/app/api/v1/pdd/shops/shop/info")
                .addParams("rtype", "1")
                .addParams("uuid", utoken)
                .addParams("sid", shopId)
                .addParams("token", token)
                .build()
                .execute(callback);
    }

    public static void loadHdkInfo(String goodId, Callback<String> callback) {
        String utoken = AppUtils.getUuid();
        String createTime = AppUtils.getDate("yyyy-MM-dd");
        // Unlike loadDtkShopInfo, goodId is part of the token here, between the constant and the
        // second utoken.
        String token = sign(utoken, "0", goodId, utoken, createTime);
        OkHttpUtils.post()
                .url("https://api.coupon-shop.example/app/api/v1/hdk/info")
                .addParams("goodid", goodId)
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("ctype", "0")
                .build()
                .execute(callback);
    }
}
