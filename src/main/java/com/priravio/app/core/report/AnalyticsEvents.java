/*
 * Static reporters that build a string map of event attributes and send it with
 * MobclickAgent.onEvent. Most start from buildCommonParams, which holds the device id, a yyyyMMdd
 * date, the channel and the version name, and then add one event-specific key. Integer codes are
 * switched to readable labels. An unmatched code still sends the event without that key. No state
 * is kept between calls.
 */
package com.priravio.app.core.report;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.priravio.app.core.util.SpUtils;
import com.priravio.app.core.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 *  统计分析保存数据类
 */
public class AnalyticsEvents {

    /**
     * 日留存
     *
     * @param context
     */
    public static void upload(Context context) {
        // firstapp is the stored first-launch time in milliseconds and is read from SpUtils.
        long firstapp = SpUtils.getLong(context, "firstapp");
        // Whole days since first launch, using integer division by 86,400,000. For example, 3.5
        // days after first launch gives 3, so "3日留存" is sent.
        int preserve = (int) ((System.currentTimeMillis() - firstapp) / (1000 * 60 * 60 * 24));
        // Only days 1 to 30 are reported, so day 0 and anything past a month send nothing.
        if (preserve > 0 && preserve <= 30) {
            Map<String, String> params = buildCommonParams(context);
            params.put("preserve", preserve + "日留存");
            MobclickAgent.onEvent(context, "preserve", params);
        }
    }

    /**
     * app进出启动
     *
     * @param context
     * @param type    0启动，1退出，2日活
     */
    public static void report(Context context, int type) {
        String label = "";
        Map<String, String> params = buildCommonParams(context);
        // Type 0, 1 or 2 adds an "app" label. Any other value sends the appstart event with only
        // the common attributes.
        switch (type) {
            case 0://启动
                label = "App启动";
                params.put("app", label);
                break;
            case 1://退出
                label = "App退出";
                params.put("app", label);
                break;
            case 2://日活
                label = "日活";
                params.put("app", label);
                break;
        }
        // All three types share the single event id "appstart" and differ only in the "app"
        // attribute.
        MobclickAgent.onEvent(context, "appstart", params);
    }

    /**
     * 广告数据
     *
     * @param context
     * @param source
     * @param type
     */
    public static void reportAdShow(Context context, int source, int type) {
        String adv = "";
        // Ad events build their own map and leave out version, using a yyyy-MM-dd time instead of
        // the common date.
        Map<String, String> params = new HashMap<>();
        params.put("imei", AppUtils.getImei(context));
        params.put("appid", "your_app_id");
        params.put("channel", AppUtils.getChannel());
        params.put("time", AppUtils.getFormattedDate("yyyy-MM-dd"));

        // Type 0 adds type "show" and type 1 adds "click"; other values add no type.
        switch (type) {
            case 0://show
                adv = "show";
                params.put("type", adv);
                break;
            case 1://click
                adv = "click";
                params.put("type", adv);
                break;
        }
        // adv is reused as the event id. Resetting it here stops an unknown source from being sent
        // under the "show" or "click" label.
        adv = "";
        switch (source) {
            case 0:
                adv = "csj_splash";
                break;
            case 1:
                adv = "csj_express";
                break;
            case 2:
                adv = "csj_video";
                break;
            case 10:
                adv = "tx_splash";
                break;
            case 11:
                adv = "tx_express";
                break;
            case 12:
                adv = "tx_video";
                break;
        }
        // The source code selects the event id: 0 to 2 and 10 to 12 each map to a name. Any other
        // source sends the event with an empty id.
        MobclickAgent.onEvent(context, adv, params);
    }

    /**
     * 分类进入
     *
     * @param context
     * @param name
     */
    public static void reportCategoryItem(Context context, String name) {
        Map<String, String> params = buildCommonParams(context);
        params.put("categoryName", name);
        MobclickAgent.onEvent(context, "category_item", params);
    }

    /**
     * 转化率
     *
     * @param context
     * @param sid     物品ID
     * @param tag
     */
    public static void reportConvert(Context context, String sid, String tag) {
        // This map matches the common attributes but is built inline, with the item id and link
        // tag added.
        Map<String, String> params = new HashMap<>();
        params.put("date", AppUtils.getFormattedDate("yyyyMMdd"));
        params.put("imei", AppUtils.getImei(context));
        params.put("channel", AppUtils.getChannel());
        params.put("version", AppUtils.getVersionName());
        params.put("sid", sid);
        params.put("link", tag);
        MobclickAgent.onEvent(context, "convert", params);
    }

    /**
     * 基本数据
     *
     * @param context
     * @return
     */
    private static Map<String, String> buildCommonParams(Context context) {
        // All values come from AppUtils at the moment of the call. The date has no separators, for
        // example 20240105 in yyyyMMdd form.
        Map<String, String> params = new HashMap<>();
        params.put("imei", AppUtils.getImei(context));
        params.put("date", AppUtils.getFormattedDate("yyyyMMdd"));
        params.put("channel", AppUtils.getChannel());
        params.put("version", AppUtils.getVersionName());
        return params;
    }

    /**
     * 首页九宫格
     *
     * @param context
     * @param type    0首页展示，1首页点击，2我的点击
     */
    public static void reportHomeClick(Context context, int type) {
        String label = "";
        Map<String, String> params = new HashMap<>();
        params.put("imei", AppUtils.getImei(context));
        params.put("appid", "your_app_id");
        params.put("channel", AppUtils.getChannel());
        params.put("time", AppUtils.getFormattedDate("yyyy-MM-dd"));
        // Type 0, 1 or 2 sets the "oper" label; other values leave it out but still send
        // "ninefun".
        switch (type) {
            case 0://首页展示
                label = "首页展示";
                params.put("oper", label);
                break;
            case 1://首页点击
                label = "首页点击";
                params.put("oper", label);
                break;
            case 2://我的点击
                label = "我的点击";
                params.put("oper", label);
                break;
        }
        MobclickAgent.onEvent(context, "ninefun", params);
    }

    /**
     * 分类
     *
     * @param context
     * @param act
     */
    public static void reportCategory(Context context, String act) {
        Map<String, String> params = buildCommonParams(context);
        params.put("pid", act);
        MobclickAgent.onEvent(context, "category", params);
    }

    /**
     * 拼多多转化
     *
     * @param context
     * @param sid
     * @param tag
     */
    public static void reportConvertPdd(Context context, String sid, String tag) {
        // This map carries only date, item id and link, without device id, channel or version.
        Map<String, String> params = new HashMap<>();
        params.put("date", AppUtils.getFormattedDate("yyyyMMdd"));
        params.put("sid", sid);
        params.put("link", tag);
        MobclickAgent.onEvent(context, "convert_pdd", params);
    }

    /**
     * 智能查询
     *
     * @param context
     * @param tag
     */
    public static void reportSmartSearch(Context context, int tag) {
        Map<String, String> params = buildCommonParams(context);
        String key = "";
        // Tags come in pairs: 0 and 1 fill "show", 2 and 3 fill "click", and 4 and 5 fill "close".
        // The same "smartsearch" event therefore carries exactly one of those three keys, or none
        // for any other tag.
        switch (tag) {
            case 0://精准查询有卷
                key = "0:精确查询有券";
                params.put("show", key);
                break;
            case 1://模糊查询无卷
                key = "1:模糊查询无券";
                params.put("show", key);
                break;
            case 2://有卷点击
                key = "有券时点击";
                params.put("click", key);
                break;
            case 3://无卷点击
                key = "无券时点击";
                params.put("click", key);
                break;
            case 4://有卷关闭
                key = "有券时关闭";
                params.put("close", key);
                break;
            case 5://无卷关闭
                key = "无券时关闭";
                params.put("close", key);
                break;
        }
        MobclickAgent.onEvent(context, "smartsearch", params);
    }

    /**
     * 搜索详情
     * @param context
     * @param id
     */
    public static void reportDetail(Context context, String id) {
        // Exceptions from building or sending are caught and printed, so a failed report does not
        // reach the caller.
        try {
            Map<String, String> params = buildCommonParams(context);
            params.put("sid", id);
            MobclickAgent.onEvent(context, "detail", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 淘宝转化
     *
     * @param context
     * @param sid
     * @param tag
     */
    public static void reportConvertTaobao(Context context, String sid, String tag) {
        // This map matches reportConvertPdd but uses the "convert_taobao" event id.
        Map<String, String> params = new HashMap<>();
        params.put("date", AppUtils.getFormattedDate("yyyyMMdd"));
        params.put("sid", sid);
        params.put("link", tag);
        MobclickAgent.onEvent(context, "convert_taobao", params);
    }

    /**
     * 领券
     *
     * @param context
     * @param tag
     */
    public static void reportGetCoupon(Context context, String tag) {
        Map<String, String> params = buildCommonParams(context);
        params.put("sid", tag);
        // The event carries both the common yyyyMMdd date and a separate yyyy-MM-dd time.
        params.put("time", AppUtils.getFormattedDate("yyyy-MM-dd"));
        MobclickAgent.onEvent(context, "getcoupon", params);
    }

    /**
     * 搜索按钮点击
     *
     * @param context
     * @param tag     关键字
     */
    public static void reportSearch(Context context, String tag) {
        // Failures are caught and printed, so a search report never throws to the caller.
        try {
            Map<String, String> params = buildCommonParams(context);
            params.put("keyword", tag);
            MobclickAgent.onEvent(context, "search", params);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
