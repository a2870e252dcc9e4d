/*
 * Shares a file, usually an image, into specific third-party apps. Each share method builds an
 * explicit ACTION_SEND intent aimed at one activity inside the target package, after
 * isPackageInstalled confirms that package is present. It turns the file into a content URI
 * through FileProvider on Android N and later, or a plain file URI earlier, attaches it as
 * EXTRA_STREAM and starts a chooser; if the package is missing, a toast is shown instead. The
 * launch methods start the package's own launch intent under the same check. Every method except
 * shareImageToWeChat keeps its exceptions from reaching the caller.
 */
package com.priravio.app.core.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.priravio.app.core.util.AppUtils;

import java.io.File;
import java.util.List;

public class ShareUtils {
    //分享图片到微信朋友圈
    public static void shareImageToWeChatMoments(final Activity context, File file) {
        try {
            if (isPackageInstalled(context, "com.tencent.mm")) {
                Intent intent = new Intent();
                ComponentName comp = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                intent.setComponent(comp);
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("image/*");
                // If the file is null or missing, the intent is still sent, just without
                // EXTRA_STREAM.
                if (file != null && file.isFile() && file.exists()) {
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // getUriForFile needs a provider registered under the authority
                        // "<package>.fileprovider" whose paths cover the file; otherwise it
                        // throws, and the catch drops the share.
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                }
                // Started for result with request code 101, which is why this method takes an
                // Activity; the result arrives in that Activity's onActivityResult.
                context.startActivityForResult(Intent.createChooser(intent, "Share"), 101);
            } else {
                AppUtils.showToast("请先安装微信");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //分享图片到QQ空间
    public static void shareImageToQzone(Context context, File file, String content) {
        try {
            if (isPackageInstalled(context, "com.qzone")) {
                Intent intent = new Intent();
                ComponentName comp = new ComponentName("com.qzone",
                        "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                intent.setComponent(comp);
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_TEXT, content);// content是您要分享的内容
                // file must not be null here: a null file throws inside the try, and the catch
                // drops the share.
                if(file.isFile() && file.exists()) {
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                }
                context.startActivity(Intent.createChooser(intent, "Share"));
            } else {
                AppUtils.showToast("请先安装手机QQ空间");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //分享图片到QQ
    public static void shareImageToQq(Context context, File file, boolean isImage) {
        try {
            if (isPackageInstalled(context, "com.tencent.mobileqq")) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType(isImage?"image/*":"*/*");
                ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                shareIntent.setComponent(comp);
                if(file != null && file.isFile() && file.exists()) {
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                }
                context.startActivity(Intent.createChooser(shareIntent, "Share"));
            } else {
                AppUtils.showToast("请先安装手机QQ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //检测QQ空间是否安装
    public static boolean isQzoneInstalled(Context context) {
        return isPackageInstalled(context, "com.qzone");
    }

    /**
     * 判断是否安装目标应用
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                // A null or empty name throws into this method's own catch, so the result is false
                // rather than an exception.
                throw new Exception("请传入指定包名！");
            }
            // Scans every installed package for an exact name match. On Android 11 and later, this
            // list only holds packages visible to this app under its manifest queries.
            List<PackageInfo> list = context.getPackageManager().getInstalledPackages(0);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (packageName.equals(list.get(i).packageName)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //打开QQ
    public static void launchQq(Context context) {
        try {
            if (isPackageInstalled(context, "com.tencent.mobileqq")) {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                // Only reached after the install check, so the package exists when its launch
                // intent is requested.
                context.startActivity(launchIntent);
            } else {
                AppUtils.showToast("请先安装手机QQ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //分享文件到微信
    public static void shareImageToWeChat(final Context context, File file, boolean isImage) {
        // There is no try block here, so exceptions from getUriForFile or startActivity propagate
        // to the caller.
        if (isPackageInstalled(context, "com.tencent.mm")) {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType(isImage?"image/*":"*/*");
            if(file != null && file.isFile() && file.exists()) {
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                } else {
                    uri = Uri.fromFile(file);
                }
                intent.putExtra(Intent.EXTRA_STREAM, uri);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(intent, "Share"));
        } else {
            AppUtils.showToast("请先安装微信");
        }
    }

    //打开微信
    public static void launchWeChat(Context context) {
        try {
            if (isPackageInstalled(context, "com.tencent.mm")) {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                context.startActivity(launchIntent);
            } else {
                AppUtils.showToast("请先安装微信");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
