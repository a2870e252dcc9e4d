/*
 * Handles the banner response, the first step of a chained load: it stores the banners on the
 * fragment, starts a new templateData that holds them, and then triggers the video load.
 */
package com.priravio.app.main;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.BannerBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class BannerDataCallback2 extends DataCallback {
    final TjBaseFragment fragment;

    BannerDataCallback2(TjBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, Exception e) {
        // The message is logged as null when no exception was passed.
        AppUtils.log("onError:" + code + " " + (e != null ? e.getMessage() : null));
        fragment.onLoadError("banner数据加载失败", code, e);
    }

    @Override
    public void onData(String data) {
        AppUtils.log("loadBannerData() onSuccess:" + data);
        try {
            if (AppUtils.isEmpty(data)) {
                // An empty body counts as failure -1 with no exception, and the chain stops.
                onFailure(-1, null);
                return;
            }
            List list = JSON.parseArray(data,
                    BannerBean.class);
            fragment.bannerList = list;
            // A fresh templateData is created here, and the later video and rob steps add their
            // keys to it.
            fragment.templateData = new JSONObject();
            fragment.templateData.put("banner", new JSONArray(data));
            fragment.loadVideoData();
        } catch (Exception ex) {
            // A parse error is printed and reported as failure -1, and loadVideoData is not
            // reached.
            ex.printStackTrace();
            onFailure(-1, ex);
        }
    }

}
