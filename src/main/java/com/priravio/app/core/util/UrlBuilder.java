/*
 * Builds H5 page addresses. Three fixed URLs are returned unchanged. The free-draw page gets a
 * query of user and app values appended by buildPageUrl, which maps each requested name to a value
 * through paramValue.
 */
package com.priravio.app.core.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.priravio.app.core.bean.user.UserBean;

/**
 * 网页地址拼接：拼多多、分类、秒杀、免费抽，以及带用户参数的页面
 */
public class UrlBuilder {

    private static final String PDD_URL = "https://h5.shop-app.example/webview/pdd/";
    private static final String CATEGORY_URL = "https://h5.shop-app.example/webview/category/";
    private static final String MIAOSHA_URL = "https://h5.shop-app.example/webview/miaosha/";
    private static final String FREE_CHOU_URL = "https://h5.shop-portal.example/mfc/#/";

    public static String getPddUrl() {
        return PDD_URL;
    }

    public static String getCategoryUrl() {
        return CATEGORY_URL;
    }

    public static String getMiaoshaUrl() {
        return MIAOSHA_URL;
    }

    /**
     * 免费抽页面，带上用户参数
     */
    public static String getFreeChouUrl(Context context, UserBean user) {
        // The base contains "#/" and no "?", so the query is appended after the fragment marker,
        // giving ".../mfc/#/?pid=...".
        return buildPageUrl(context, FREE_CHOU_URL, new String[]{"pid", "utoken", "phone", "cid", "vscode"}, user);
    }

    public static String build(Context context, UserBean user) {
        return getFreeChouUrl(context, user);
    }

    /**
     * 给页面地址追加 requestParams 中列出的参数，未知参数忽略
     */
    public static String buildPageUrl(Context context, String pageUrl, String[] requestParams, UserBean user) {
        if (TextUtils.isEmpty(pageUrl) || requestParams == null) {
            return pageUrl;
        }
        StringBuilder query = new StringBuilder();
        for (String name : requestParams) {
            String value = paramValue(name, user);
            if (value == null) {
                continue;
            }
            // Names are added as given and only values are encoded, so a utoken "a b" becomes
            // "utoken=a%20b"; the first pair gets no leading "&".
            query.append(query.length() == 0 ? "" : "&").append(name).append("=").append(Uri.encode(value));
        }
        if (query.length() == 0) {
            return pageUrl;
        }
        // A pageUrl that already holds "?" is continued with "&" instead of starting a second
        // query.
        return pageUrl + (pageUrl.contains("?") ? "&" : "?") + query;
    }

    private static String paramValue(String name, UserBean user) {
        switch (name) {
            case "pid":
                // A null user still yields "pid=" with an empty value rather than dropping the
                // parameter; only names that hit the default case are skipped.
                return user == null ? "" : user.getPid();
            case "utoken":
                return user == null ? "" : user.getUtoken();
            case "phone":
                return user == null ? "" : user.getPhone();
            case "cid":
                return AppUtils.getCid();
            case "vscode":
                return AppUtils.getVersionCode() + "";
            default:
                return null;
        }
    }
}
