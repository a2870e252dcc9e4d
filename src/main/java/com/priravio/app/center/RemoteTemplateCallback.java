/*
 * Decides between a fetched template and the bundled one. A usable response is kept as the
 * fragment's templateJson and the header is drawn from it; otherwise loadLocalTemplate takes over.
 */
package com.priravio.app.center;

import android.text.TextUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.priravio.app.core.util.AppUtils;

class RemoteTemplateCallback extends StringCallback {
    final MyBaseFragment fragment;

    RemoteTemplateCallback(MyBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id) {
        if (!TextUtils.isEmpty(response)) {
            try {
                AppUtils.log("rid:" + AppUtils.getRid());
                fragment.templateJson = new JSONObject(response);
                // A missing versionCode, or one above 6116, falls back to the local template: 6000
                // uses the remote template, while 7000 loads the local one.
                if (!fragment.templateJson.has("versionCode") ||
                        fragment.templateJson.getInt("versionCode") > 6116) {
                    fragment.loadLocalTemplate();
                } else {
                    AppUtils.log("使用远程模板 = " + fragment.templateJson.getString("templateName"));
                    fragment.updateHeaderState();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                fragment.loadLocalTemplate();
            }
        } else {
            fragment.loadLocalTemplate();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        AppUtils.log("远程模板加载失败");
        fragment.loadLocalTemplate();
    }
}
