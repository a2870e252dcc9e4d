/*
 * Static helpers for logging, toasts, hashing, dates, device and version info, sizes, stored
 * switches, opening links and apps, money formatting, countdowns and random picks. Many methods
 * are aliases that only forward to one implementation, so changing that implementation changes
 * every alias too. Methods without a Context parameter call BaseApplication.getAppContext, so they
 * rely on BaseApplication.onCreate having run. Shared state is the static Random, the withCoupon
 * string and the values SpUtils stores under the KEY_ constants.
 */
package com.priravio.app.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.callback.Listener;
import com.priravio.app.core.clipboard.ClipboardHelper;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 通用工具：日志、提示、加密、日期、设备信息、尺寸、开关、链接跳转、金额格式化、倒计时
 */
public class AppUtils {

    /**
     * One tag for log, e and i and their aliases.
     */
    private static final String TAG = "AppUtils";

    //渠道、推广位、首页模板
    private static final String CHANNEL = "official";
    private static final String RID = "0";
    private static final String TEMPLATE_ID = "home_tj_data";

    //攻略页面
    private static final String GUIDE_URL = "https://h5.shop-app.example/webview/guide/";

    //保存在 SpUtils 中的开关
    private static final String KEY_MAIN_AD_SWITCH = "main_ad_switch";
    private static final String KEY_SPLASH_AD_SWITCH = "splash_ad_switch";
    /**
     * Key under which getUuid saves its generated id.
     */
    private static final String KEY_UUID = "uuid";

    private static final int HASH_SEED = 37;

    /**
     * Shared by randomInt and randomItems; java.util.Random can be used from several threads.
     */
    private static final Random random = new Random();

    //拼多多列表是否只查有券商品
    private static String withCoupon = "0";

    /******************************** 日志、提示 ********************************/

    public static void log(String msg) {
        // String.valueOf turns a null message into the text null, so Log never receives null.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void printLog(String msg) {
        log(msg);
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logError(String msg) {
        e(msg);
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        i(msg);
    }

    public static void showToast(final String msg) {
        final Context context = BaseApplication.getAppContext();
        // With no context yet, or a null or empty message, nothing is shown.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Toast needs a Looper thread; a call from any other thread, including one with no Looper
        // at all, is posted to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            new android.os.Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * toast and showMessage only forward to showToast.
     */
    public static void toast(String msg) {
        showToast(msg);
    }

    public static void showMessage(String msg) {
        showToast(msg);
    }

    /******************************** 加密 ********************************/

    /**
     * MD5，32位小写十六进制；用于请求 token 和密码
     */
    public static String hash(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Hashes the UTF-8 bytes; a null str throws inside the try and, like any other
            // failure, yields an empty string.
            byte[] bytes = md.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff makes each byte non-negative and %02x pads it to two digits:
                // byte -1 gives ff and byte 5 gives 05, so a successful hash has 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * digest and encode give the same MD5 string as hash.
     */
    public static String digest(String str) {
        return hash(str);
    }

    public static String encode(String str) {
        return hash(str);
    }

    /******************************** 日期 ********************************/

    /**
     * 按格式输出当前时间
     */
    public static String formatDate(String pattern) {
        // A new formatter on each call, so no SimpleDateFormat is shared between threads; an
        // invalid pattern throws IllegalArgumentException to the caller.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * This name and the next four all forward to formatDate(pattern) unchanged.
     */
    public static String formatNow(String pattern) {
        return formatDate(pattern);
    }

    public static String getDate(String pattern) {
        return formatDate(pattern);
    }

    public static String getCurrentDate(String pattern) {
        return formatDate(pattern);
    }

    public static String getCurrentTime(String pattern) {
        return formatDate(pattern);
    }

    public static String getFormattedDate(String pattern) {
        return formatDate(pattern);
    }

    /**
     * 秒级时间戳转日期字符串，无法解析时原样返回
     */
    public static String formatTimestamp(String seconds, String pattern) {
        try {
            // Seconds times 1000 gives milliseconds: "120 " trims to 120 and becomes 120000. Null,
            // non-numeric or bad-pattern input is returned as it came in.
            long time = Long.parseLong(seconds.trim()) * 1000L;
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
        } catch (Exception e) {
            return seconds;
        }
    }

    /**
     * The two-string overload takes a timestamp in seconds, unlike formatDate(pattern), which
     * formats the current time.
     */
    public static String formatDate(String seconds, String pattern) {
        return formatTimestamp(seconds, pattern);
    }

    /**
     * 日期字符串换格式，无法解析时原样返回
     */
    public static String convertDateFormat(String fromPattern, String toPattern, String date) {
        try {
            // parse reads from the start of date and ignores trailing text, and lenient mode, the
            // default, rolls out-of-range fields over instead of failing.
            Date d = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(d);
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * 日期字符串转毫秒，无法解析时为 0
     */
    public static long parseTime(String pattern, String date) {
        try {
            // Returns 0 both for unparseable input, including null, and for a date that is exactly
            // the epoch.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 是否为 yyyy-MM-dd 开头的日期
     */
    public static boolean isDateValid(String date) {
        // The catch below handles only ParseException, so without this check a null would escape
        // as NullPointerException.
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Non-lenient parsing rejects out-of-range fields such as month 13; text after the date is
        // still ignored.
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /******************************** 设备、用户标识 ********************************/

    /**
     * 设备唯一标识：首次生成后保存
     */
    public static String getUuid() {
        Context context = BaseApplication.getAppContext();
        // A null or empty stored value triggers a new id, which is saved, so later calls return
        // that saved id.
        String uuid = SpUtils.getString(context, KEY_UUID);
        if (TextUtils.isEmpty(uuid)) {
            uuid = generateSid();
            SpUtils.put(context, KEY_UUID, uuid);
        }
        return uuid;
    }

    /**
     * getUserToken, getToken and getUserId all return the same id as getUuid.
     */
    public static String getUserToken() {
        return getUuid();
    }

    public static String getToken(Context context) {
        return getUuid();
    }

    public static String getUserId(Context context) {
        return getUuid();
    }

    /**
     * getCid and getChannelId return this same channel constant.
     */
    public static String getChannel() {
        return CHANNEL;
    }

    public static String getCid() {
        return getChannel();
    }

    public static String getChannelId() {
        return getChannel();
    }

    public static String getRid() {
        return RID;
    }

    public static String getTemplateId() {
        return TEMPLATE_ID;
    }

    public static String getAppPackageName() {
        // Throws NullPointerException if called before BaseApplication.onCreate has set the
        // context.
        return BaseApplication.getAppContext().getPackageName();
    }

    @SuppressWarnings("deprecation")
    public static String getImei(Context context) {
        // Any failure, such as a missing phone-state permission (SecurityException) or no
        // telephony service, gives an empty string; so does a null id.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getImsi(Context context) {
        // Same fallbacks as getImei: an empty string on any exception or null result.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 签名证书 SHA1，形如 AB:CD:...
     */
    @SuppressWarnings("deprecation")
    public static String getSha1(Context context) {
        try {
            // Uses only the first signing certificate; any failure, including a missing package or
            // an empty signature array, returns an empty string.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // Uppercase pairs joined by colons: a 20-byte SHA-1 digest gives 59 characters.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /******************************** 版本 ********************************/

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        try {
            Context context = BaseApplication.getAppContext();
            // 0 on any failure, including a null application context; getVersion and
            // getInfoVersionCode forward here.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getVersion() {
        return getVersionCode();
    }

    public static int getInfoVersionCode() {
        return getVersionCode();
    }

    public static String getVersionName() {
        try {
            Context context = BaseApplication.getAppContext();
            // An empty string on any failure.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getHashSeed() {
        return HASH_SEED;
    }

    /******************************** 尺寸 ********************************/

    /**
     * 界面的基础尺寸单位：40dp 对应的像素
     */
    public static int getDensity(Context context) {
        // Truncated, not rounded: density 2.625 gives 105 and density 3.0 gives 120.
        return (int) (context.getResources().getDisplayMetrics().density * 40);
    }

    public static int getBaseSize(Context context) {
        return getDensity(context);
    }

    public static float[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixel size as floats, width first, from the current display metrics.
        return new float[]{dm.widthPixels, dm.heightPixels};
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // Looks up the platform dimension by name; getIdentifier returns 0 when it is absent, and
        // then the height is 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeightPx(Context context) {
        return getStatusBarHeight(context);
    }

    /**
     * 状态栏高度，网页用的 css 像素(dp)
     */
    public static int getWebStatusBarHeight(Context context) {
        // Pixels divided by density, rounded half up: 84 px at density 2.75 is about 30.55, plus
        // 0.5 gives 31.
        return (int) (getStatusBarHeight(context) / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getNavBarHeight(Context context) {
        Resources res = context.getResources();
        // Same name lookup as the status bar; 0 when the platform has no such dimension.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int dpToPx(Context context, double dp) {
        // Adding 0.5 before truncating rounds positive values: 2dp at density 2.75 is 5.5 and
        // becomes 6. For negative dp the cast truncates toward zero, so -10dp at 2.625 gives -25.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static int dp2px(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // filter true smooths the scaled result; width and height must be positive, or
        // createScaledBitmap throws.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static float toAlpha(int alpha) {
        // Maps 0–255 to 0–1: 255 gives 1.0 and 128 about 0.502; values outside the range are not
        // clamped.
        return alpha / 255f;
    }

    /******************************** 开关 ********************************/

    /**
     * 服务器下发的首页广告开关(1 开启)，同时决定商品详情弹窗、返利展示
     */
    public static void setMainAdSwitch(Context context, int value) {
        // Stored under KEY_MAIN_AD_SWITCH; getAdSwitch and its aliases read it back.
        SpUtils.put(context, KEY_MAIN_AD_SWITCH, value);
    }

    public static void setSplashAdSwitch(Context context, int value) {
        // Stored under its own key, separate from the main switch.
        SpUtils.put(context, KEY_SPLASH_AD_SWITCH, value);
    }

    public static int getAdSwitch(Context context) {
        // The value when nothing has been stored comes from SpUtils.getInt.
        return SpUtils.getInt(context, KEY_MAIN_AD_SWITCH);
    }

    /**
     * getAdMode, getAdStatus, getMode, getAdvSwitch, getVideoAdSwitch, getDetailMode,
     * getLoginState and getUserType all return this same stored switch value.
     */
    public static int getAdMode(Context context) {
        return getAdSwitch(context);
    }

    public static int getAdStatus(Context context) {
        return getAdSwitch(context);
    }

    public static int getMode(Context context) {
        return getAdSwitch(context);
    }

    public static int getAdvSwitch(Context context) {
        return getAdSwitch(context);
    }

    public static int getVideoAdSwitch(Context context) {
        return getAdSwitch(context);
    }

    public static int getDetailMode(Context context) {
        return getAdSwitch(context);
    }

    public static int getLoginState(Context context) {
        return getAdSwitch(context);
    }

    public static int getUserType(Context context) {
        return getAdSwitch(context);
    }

    public static boolean isFanliEnabled() {
        // True only when the stored switch is exactly 1; isFanliVisible and isRebateEnabled
        // forward here.
        return getAdSwitch(BaseApplication.getAppContext()) == 1;
    }

    public static boolean isFanliVisible() {
        return isFanliEnabled();
    }

    public static boolean isRebateEnabled() {
        return isFanliEnabled();
    }

    public static void setWithCoupon(String value) {
        // Kept only in a static field, so it goes back to "0" when the process restarts.
        withCoupon = value;
    }

    /**
     * 网络类型：0 无网络，1 WIFI，2 移动网络
     */
    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network counts as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Every connected type other than Wi-Fi, such as mobile or ethernet, gives 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    /******************************** 校验 ********************************/

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * 整串是否为 http(s) 链接
     */
    public static boolean isUrl(String str) {
        return !TextUtils.isEmpty(str) && Pattern.matches("^https?://[^\\s]+$", str.trim());
    }

    public static boolean isValidUrl(String str) {
        return isUrl(str);
    }

    public static boolean matches(String regex, String str) {
        // The whole string must match; null gives false, and a malformed regex throws
        // PatternSyntaxException.
        return str != null && Pattern.matches(regex, str);
    }

    /******************************** 跳转 ********************************/

    public static void openUrl(Context context, String url) {
        try {
            // NEW_TASK allows a non-activity context; a null URL, or no app to handle it, is
            // caught and only logged.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e("打开链接失败:" + url);
        }
    }

    public static void openBrowser(Context context, String url) {
        openUrl(context, url);
    }

    /**
     * 淘宝已安装时用淘宝打开，否则用浏览器
     */
    public static void openTaoBao(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // When the hard-coded shopping app is installed, its own scheme replaces http or https and
        // the intent is pinned to that package; the method returns early only after a successful
        // start.
        if (isAppInstalled(context, "com.taobao.taobao")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.replaceFirst("^https?://", "taobao://")));
                intent.setPackage("com.taobao.taobao");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                e("打开淘宝失败:" + url);
            }
        }
        // Reached when that app is absent or failed to start; the browser gets the original URL,
        // not the rewritten one.
        openUrl(context, url);
    }

    public static void openTaobao(Context context, String url) {
        openTaoBao(context, url);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Only NameNotFoundException means not installed; any other exception propagates.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开应用市场详情页，没有应用市场时提示搜索应用名
     */
    public static void openMarket(Context context, String appName, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            showToast("请在应用市场搜索" + appName);
        }
    }

    public static void openAppMarket(Context context, String appName, String packageName) {
        openMarket(context, appName, packageName);
    }

    /**
     * 用内部网页打开
     */
    public static void startWebActivity(Activity activity, Class<?> webActivity, String title, String url, boolean refresh) {
        // The extras use the keys title, link and refresh; starting from an Activity needs no
        // NEW_TASK flag.
        Intent intent = new Intent(activity, webActivity);
        intent.putExtra("title", title);
        intent.putExtra("link", url);
        intent.putExtra("refresh", refresh);
        activity.startActivity(intent);
    }

    public static void openWebPage(Activity activity, Class<?> webActivity, String title, String url, boolean refresh) {
        startWebActivity(activity, webActivity, title, url, refresh);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Does nothing when no view in the activity has focus.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardHelper.copyText(context, text);
    }

    public static String getOrderGuideUrl() {
        // Each guide URL is GUIDE_URL plus one path segment; getOrderNumberGuideUrl returns the
        // order guide as well.
        return GUIDE_URL + "order/";
    }

    public static String getOrderNumberGuideUrl() {
        return getOrderGuideUrl();
    }

    public static String getSaveMoneyGuideUrl() {
        return GUIDE_URL + "save/";
    }

    public static String getEarnMoneyGuideUrl() {
        return GUIDE_URL + "earn/";
    }

    public static String getWithdrawGuideUrl() {
        return GUIDE_URL + "withdraw/";
    }

    /******************************** 金额 ********************************/

    /**
     * 分转元，保留两位小数：1230 -> "12.30"
     */
    public static String formatPrice(long cents) {
        // An exact BigDecimal with scale 2, so there is no floating-point drift: 5 gives 0.05 and
        // -150 gives -1.50.
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    /**
     * formatAmount, formatMoney, formatFanli(long), formatFcode, formatPoints, toFloat, parseFcode
     * and getRebate all return formatPrice of their argument.
     */
    public static String formatAmount(long cents) {
        return formatPrice(cents);
    }

    public static String formatMoney(long cents) {
        return formatPrice(cents);
    }

    public static String formatFanli(long cents) {
        return formatPrice(cents);
    }

    /**
     * 已是元的返利，保留两位小数
     */
    public static String formatFanli(float yuan) {
        // An int argument picks the long overload, so formatFanli(150) gives 1.50 but
        // formatFanli(150f) gives 150.00. Locale.US keeps a dot as the separator, and 3.456f gives
        // 3.46.
        return String.format(Locale.US, "%.2f", yuan);
    }

    public static String formatFcode(long cents) {
        return formatPrice(cents);
    }

    public static String formatPoints(long cents) {
        return formatPrice(cents);
    }

    public static String toFloat(long cents) {
        return formatPrice(cents);
    }

    public static String parseFcode(long cents) {
        return formatPrice(cents);
    }

    public static String getRebate(long cents) {
        return formatPrice(cents);
    }

    /**
     * 以万为单位，保留一位小数：12345 -> "1.2"
     */
    public static String formatTenThousand(int count) {
        // Locale.US keeps a dot: 5000 gives 0.5, and 99999 gives 10.0 because 9.9999 rounds up.
        return String.format(Locale.US, "%.1f", count / 10000f);
    }

    public static String formatTenThousands(int count) {
        return formatTenThousand(count);
    }

    /******************************** 倒计时 ********************************/

    /**
     * 倒计时：每秒在主线程把剩余秒数(seconds ... 0)交给 onNext；
     * 计时结束后 onStart 让调用方恢复到可以重新开始的状态，随后 onFinish
     */
    public static Observable<Long> countdown(final int seconds, final Listener<Long> listener) {
        // Nothing runs until the Observable is subscribed. The first tick arrives at once and take
        // keeps seconds + 1 ticks, so seconds 3 emits 3, 2, 1, 0 at 0, 1, 2 and 3 seconds, and
        // seconds 0 emits a single 0. seconds -1 completes with no ticks, and lower values make
        // take throw. observeOn puts every callback on the main thread, and disposing early skips
        // onStart and onFinish.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(tick -> seconds - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(listener::onNext)
                .doOnComplete(() -> {
                    listener.onStart();
                    listener.onFinish();
                });
    }

    /**
     * countDown, startCountdown, timer and schedule all return the same Observable as countdown.
     */
    public static Observable<Long> countDown(int seconds, Listener<Long> listener) {
        return countdown(seconds, listener);
    }

    public static Observable<Long> startCountdown(int seconds, Listener<Long> listener) {
        return countdown(seconds, listener);
    }

    public static Observable<Long> timer(int seconds, Listener<Long> listener) {
        return countdown(seconds, listener);
    }

    public static Observable<Long> schedule(int seconds, Listener<Long> listener) {
        return countdown(seconds, listener);
    }

    /******************************** 其它 ********************************/

    /**
     * [min, max] 内的随机整数
     */
    public static int randomInt(int min, int max) {
        // nextInt(n) yields 0 to n-1, so min 3 and max 5 call nextInt(3) and give 3, 4 or 5. max
        // below min makes the bound non-positive, and nextInt throws.
        return min + random.nextInt(max - min + 1);
    }

    /**
     * 随机取 count 个元素(不重复)
     */
    public static JSONArray randomItems(JSONArray array, int count) throws JSONException {
        // Shuffles a list of positions rather than the array, so the input is left unchanged.
        // Length 5 and count 2 gives two distinct elements in random order; a count at or above
        // the length returns every element, shuffled, and a count of 0 or less returns an empty
        // array.
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            indexes.add(i);
        }
        Collections.shuffle(indexes, random);
        JSONArray result = new JSONArray();
        for (int i = 0; i < count && i < indexes.size(); i++) {
            result.put(array.get(indexes.get(i)));
        }
        return result;
    }

    public static String generateSid() {
        // A random UUID has 36 characters including four dashes; removing the dashes leaves 32 hex
        // characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String fileBaseName() {
        // Millisecond precision, so two calls within the same millisecond give the same name.
        return formatDate("yyyyMMdd_HHmmss_SSS");
    }

    /**
     * 读取 assets 文件，读取失败时为空
     */
    public static byte[] readAsset(Context context, String name) {
        // try-with-resources closes the stream on every path.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (Exception e) {
            e("读取assets失败:" + name);
            // An empty array on failure, so a missing asset and an empty one look the same to
            // callers.
            return new byte[0];
        }
    }
}
