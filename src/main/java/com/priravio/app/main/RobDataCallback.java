/*
 * Handles the rob response, the last step of the chain: it copies four entries into cachedArray,
 * adds them to templateData under "rob", resolves the local template against the collected data,
 * gives that template to engine, and then loads more cards.
 */
package com.priravio.app.main;

import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RobDataCallback extends DataCallback {
    final TjBaseFragment fragment;

    RobDataCallback(TjBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, Exception e) {
        super.onFailure(code, e);
        fragment.onLoadError("限时抢购数据加载错误", code, e);
    }

    @Override
    public void onRaw(String rawData) {
        super.onRaw(rawData);
        AppUtils.log("loadRobData() onSuccess:" + rawData);
        try {
            JSONObject object = new JSONObject(rawData);
            JSONArray dataArray = object.getJSONArray("data");
            fragment.cachedArray = new JSONArray();
            // Exactly the first four entries are copied; an array with fewer than four throws a
            // JSONException at get, so the template is never set.
            for (int i = 0; i < 4; i++) {
                fragment.cachedArray.put(dataArray.get(i));
            }
            fragment.templateData.put("rob", fragment.cachedArray);
            if (fragment.template == null) {
                // A null template is only logged here.
                AppUtils.log("mTemplate is null");
            }
            fragment.resolveMakeupItems(fragment.templateData,
                    fragment.template.getJSONArray("template"));
            fragment.engine.setData(
                    fragment.template.getJSONArray("template"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a JSONException, so cards still load when the template step fails.
        fragment.loadMoreCards(false);
    }

}
