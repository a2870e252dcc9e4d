/*
 * Handles the response to a request for the bottom-tab button configuration and keeps
 * MainActivity's button state and the "btm_json" preference in step with it. An empty body, or a
 * config where no button survives filterVisibleButtons, clears the cached JSON in memory and in
 * preferences. A new non-empty template replaces bottomButtons and is cached. Both of these paths
 * end with initBottomIcons(true). A template equal to the current one returns early and changes
 * nothing.
 */
package com.priravio.app;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.BottomButtonBean;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.SpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class BottomConfigCallback extends StringCallback {

    final MainActivity activity;

    BottomConfigCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        // An empty body means the same as "no buttons", so the cache is cleared in memory and in
        // preferences before the icons are rebuilt.
        if (TextUtils.isEmpty(response)) {
            activity.btmJson = "";
            SpUtils.put(activity, "btm_json", "");
            activity.initBottomIcons(true);
            return;
        }
        AppUtils.e("加载线上btm_icon配置");
        try {
            JSONObject json = new JSONObject(response);
            // A missing "template" key throws JSONException here, before any activity state has
            // changed.
            String template = json.getJSONArray("template").toString();
            if (activity.btmJson != null) {
                // The serialized array is compared as a string, so a repeat of the same config
                // skips clearing and rebuilding the icons.
                if (activity.btmJson.equals(template)) {
                    AppUtils.e("不重复加载");
                    return;
                }
            }
            activity.btmJson = template;
            activity.bottomButtons.clear();
            activity.bottomButtons = activity.filterVisibleButtons(JSON.parseArray(template, BottomButtonBean.class));
            // The filtered list decides the outcome, so a template whose entries are all filtered
            // out falls back to the default buttons.
            if (activity.bottomButtons != null && activity.bottomButtons.size() != 0) {
                AppUtils.e("缓存图片并使用");
                // 缓存图片，并使用现在的图标
                SpUtils.put(activity, "btm_json", activity.btmJson);
                activity.initBottomIcons(true);
            } else {
                AppUtils.e("删除本地缓存图片，使用默认按钮");
                activity.btmJson = "";
                SpUtils.put(activity, "btm_json", "");
                activity.initBottomIcons(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // onError only logs, so a malformed response leaves the previous btmJson and cached
            // preference in place.
            onError(null, e, -2);
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        //无线上配置，使用本地缓存图片
        AppUtils.e("无线上btm_icon配置，使用本地缓存图片");
    }
}
