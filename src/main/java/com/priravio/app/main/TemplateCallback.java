/*
 * Takes the remote template response for a TjBaseFragment and decides whether the fragment uses it
 * or falls back to its local template. The parsed JSON is stored in the fragment either way, and a
 * network error always leads to the local template.
 */
package com.priravio.app.main;

import android.text.TextUtils;

import com.priravio.app.core.util.AppUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class TemplateCallback extends StringCallback {

    final TjBaseFragment fragment;

    TemplateCallback(TjBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id) {
        // An empty body loads the local template; for invalid JSON the stack trace is printed and
        // the local template is loaded.
        if (!TextUtils.isEmpty(response)) {
            try {
                AppUtils.log("rid:" + AppUtils.getRid());
                fragment.template = new JSONObject(response);
                // Only a versionCode from 6114 to 6116 selects the remote cells. For example, 6115
                // takes this branch, while 6113, 6117 or a missing key loads the local template.
                if (fragment.template.has("versionCode")
                        && fragment.template.getInt("versionCode") > 6113
                        && fragment.template.getInt("versionCode") <= 6116) {
                    AppUtils.log("使用远程模板 = " + fragment.template.getString("templateName"));
                    fragment.loadTemplateCells();
                } else {
                    fragment.loadLocalTemplate();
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
