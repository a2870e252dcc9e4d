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
        String raw = "";
        for (String str : args) {
            raw += "_" + str;
        }
        return AppUtils.hash(raw.substring(1));
    }

    public static void loadWlGoods(int pageNum, int pageSize, String mid, Callback<String> callback) {
        String utoken = AppUtils.getUuid();
        String t = AppUtils.getDate("yyyy-MM-dd");
        String token = sign("0", mid, utoken, "0", t);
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
        String param = userBean != null ? userBean.getPid() : "";
        String uuid = AppUtils.getUuid();
        String t = AppUtils.getDate("yyyy-MM-dd");
        String token = sign("1", param, uuid, "1", t);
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
        String withCoupon2 = withCoupon ? "1" : "0";
        AppUtils.setWithCoupon(withCoupon2);
        String uuid = AppUtils.getUuid();
        String t = AppUtils.getDate("yyyy-MM-dd");
        String token = sign("1", optid + "", sorttype + "", optid + "", uuid, "1", withCoupon2, t);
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
                .addParams("withCoupon", withCoupon2)
                .build()
                .execute(callback);
    }

    public static void searchHelps(String para, int pageNum, int pageSize, int atype,
                                   boolean hasCoupon, BaseCallback callback) {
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
            default:
                sort = "";
        }
        String rid = AppUtils.getRid();
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        String utoken = AppUtils.getUuid();
        String t = AppUtils.getDate("yyyy-MM-dd");
        String token = sign(para, rid, sort, t);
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
        String t = AppUtils.getDate("yyyy-MM-dd");
        String utoken = AppUtils.getUuid();
        String token = sign(vscode, cid, imei, imsi, sid, "0", "0", rid, t);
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
        String t = AppUtils.getDate("yyyy-MM-dd");
        String stype = "" + 10;
        String dtype = "" + 0;
        String token = sign("1", rid, sid, dtype, utoken, "1", stype, t);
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

    public static void searchTotalSales(String para, boolean similar, BaseCallback callback) {
        String rid = AppUtils.getRid();
        String cid = AppUtils.getCid();
        String imei = AppUtils.getImei(BaseApplication.getAppContext());
        String imsi = AppUtils.getImsi(BaseApplication.getAppContext());
        String vscode = AppUtils.getVersionCode() + "";
        String utoken = AppUtils.getUuid();
        String sort = "total_sales_des";
        String t = AppUtils.getDate("yyyy-MM-dd");
        String token = sign(para, rid, sort, t);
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
        String token = AppUtils.getUuid();
        String t = AppUtils.getDate("yyyy-MM-dd");
        String sign_token = sign(token, "0", token, t);
        OkHttpUtils.post()
                .url("https://api.coupon-shop.example/app/api/v1/dtk/shop/info")
                .addParams("goodid", goodId)
                .addParams("token", sign_token)
                .addParams("utoken", token)
                .addParams("ctype", "0")
                .build()
                .execute(callback);
    }

    public static void loadPddShopInfo(String shopId, Callback<String> callback) {
        String token = AppUtils.getUuid();
        String t = AppUtils.getDate("yyyy-MM-dd");
        String sign_token = sign("1", shopId, "1", shopId, token, t);
        OkHttpUtils.post()
                .url("https://api.coupon-shop.example/app/api/v1/pdd/shops/shop/info")
                .addParams("rtype", "1")
                .addParams("uuid", token)
                .addParams("sid", shopId)
                .addParams("token", sign_token)
                .build()
                .execute(callback);
    }

    public static void loadHdkInfo(String goodId, Callback<String> callback) {
        String token = AppUtils.getUuid();
        String t = AppUtils.getDate("yyyy-MM-dd");
        String sign_token = sign(token, "0", goodId, token, t);
        OkHttpUtils.post()
                .url("https://api.coupon-shop.example/app/api/v1/hdk/info")
                .addParams("goodid", goodId)
                .addParams("token", sign_token)
                .addParams("utoken", token)
                .addParams("ctype", "0")
                .build()
                .execute(callback);
    }
}
