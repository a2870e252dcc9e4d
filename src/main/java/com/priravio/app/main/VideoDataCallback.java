/*
 * Handles the video response, the second step of the chain: it keeps the "data" array both as raw
 * JSON and as parsed goods, adds it to templateData under "video", and then triggers the rob load.
 */
package com.priravio.app.main;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.tk.HdkGoodsListDataBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

import org.json.JSONObject;

class VideoDataCallback extends DataCallback {
    final TjBaseFragment fragment;

    VideoDataCallback(TjBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, Exception e) {
        super.onFailure(code, e);
        fragment.onLoadError("视频数据加载错误", code, e);
    }

    @Override
    public void onRaw(String rawData) {
        AppUtils.log("loadVideoData() onSuccess:" + rawData);
        try {
            // An empty body reports failure -2 and stops the chain.
            if (AppUtils.isEmpty(rawData)) {
                AppUtils.log("视频数据为空");
                onFailure(-2, new Exception("视频数据为空"));
                return;
            }
            // A missing "data" key throws, which leads to onFailure(-1). So does a null
            // templateData, which stays null until the banner step has run.
            JSONObject object = new JSONObject(rawData);
            fragment.dataArray = object.getJSONArray("data");
            fragment.goodsList = JSON.parseArray(object.getString("data"),
                    HdkGoodsListDataBean.GoodsData.class);
            fragment.templateData.put("video", fragment.dataArray);
            fragment.loadRobData();
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(-1, e);
        }
    }
}
