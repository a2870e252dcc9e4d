/*
 * Starts another installed app by package name, either at its launcher entry or at a named
 * activity. When that fails, it logs instead of throwing.
 */
package com.priravio.app.core.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 按包名启动其它App
 */
public class AppLauncher {

    /**
     * @param className 要打开的页面，空时打开启动页
     */
    public static void openApp(Context context, String packageName, String className) {
        Intent intent;
        if (TextUtils.isEmpty(className)) {
            // Null when the package is not installed or has no launcher entry.
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        } else {
            // An explicit intent is never null, so a missing app or class shows up as an exception
            // from startActivity, which is caught below.
            intent = new Intent();
            intent.setClassName(packageName, className);
        }
        if (intent == null) {
            AppUtils.e("未安装:" + packageName);
            return;
        }
        try {
            // NEW_TASK lets this start an activity from a non-activity context such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            AppUtils.e("启动失败:" + packageName);
        }
    }

    public static void launch(Context context, String packageName, String className) {
        openApp(context, packageName, className);
    }

    public static void launchApp(Context context, String packageName, String className) {
        openApp(context, packageName, className);
    }
}
