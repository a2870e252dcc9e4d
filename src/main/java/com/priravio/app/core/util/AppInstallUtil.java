/*
 * Checks for, and opens, the shopping app named by PDD_PACKAGE through its custom scheme
 * PDD_SCHEME. Several method names forward to the same check or the same open call.
 */
package com.priravio.app.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 拼多多App：是否安装、用App打开链接
 */
public class AppInstallUtil {

    private static final String PDD_PACKAGE = "com.xunmeng.pinduoduo";
    private static final String PDD_SCHEME = "pinduoduo://com.xunmeng.pinduoduo/";

    public static boolean isPddInstalled(Context context) {
        return AppUtils.isAppInstalled(context, PDD_PACKAGE);
    }

    public static boolean isAppInstalled(Context context) {
        return isPddInstalled(context);
    }

    public static boolean isInstalled(Context context) {
        return isPddInstalled(context);
    }

    /**
     * 用拼多多App打开 scheme 地址
     */
    public static void openSchemeUrl(Context context, String schemeUrl) {
        try {
            // Any failure, including having no app that handles the URI, is only logged.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            AppUtils.e("打开拼多多失败:" + schemeUrl);
        }
    }

    /**
     * 网页链接换成拼多多 scheme 后用App打开
     */
    public static void openLink(Context context, String url) {
        // Replaces the scheme and host with PDD_SCHEME and keeps the path, so a URL whose path is
        // goods.html?id=1 becomes PDD_SCHEME followed by goods.html?id=1. A URL with no slash
        // after the host passes through unchanged.
        openSchemeUrl(context, url.replaceFirst("^https?://[^/]+/", PDD_SCHEME));
    }

    public static void openWithApp(Context context, String url) {
        openLink(context, url);
    }

    /**
     * 打开商品：有推广链接时打开链接，否则打开商品页
     */
    public static void openPddApp(Context context, String sid, String url) {
        // A null or empty URL falls back to the goods page built from sid.
        if (!TextUtils.isEmpty(url)) {
            openLink(context, url);
        } else {
            openSchemeUrl(context, PDD_SCHEME + "goods.html?goods_id=" + sid);
        }
    }
}
