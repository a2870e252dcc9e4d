/*
 * Parses a JSON banner list into the fragment, fills its image list with each banner's icon and
 * starts the banner. Any failure ends the pull-to-refresh and hides the banner only when no images
 * were shown before. Parse errors and empty lists both take the onFailure path.
 */
package com.priravio.app.main;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.BannerBean;
import com.priravio.app.core.callback.api.DataCallback;

import java.util.ArrayList;
import java.util.List;

class BannerDataCallback extends DataCallback {
    final TjFragment fragment;

    BannerDataCallback(TjFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, Exception e) {
        this.fragment.mSmartRefresh.finishRefresh();
        // A failed reload leaves an earlier banner visible. The banner is hidden only when nothing
        // has been loaded yet.
        if (this.fragment.bannerImages == null || this.fragment.bannerImages.size() <= 0) {
            this.fragment.banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onData(String data) {
        try {
            List<BannerBean> jsons = JSON.parseArray(data, BannerBean.class);
            if (jsons == null || jsons.size() <= 0) {
                onFailure(-1, null);
                return;
            }
            this.fragment.banners = jsons;
            // The list is created once and cleared on later loads, so icons from an earlier
            // response are not carried over.
            if (this.fragment.bannerImages == null) {
                this.fragment.bannerImages = new ArrayList();
            } else {
                this.fragment.bannerImages.clear();
            }
            for (BannerBean banner : this.fragment.banners) {
                this.fragment.bannerImages.add(banner.getBicon());
            }
            this.fragment.banner.setImages(this.fragment.bannerImages);
            this.fragment.banner.start();
            this.fragment.mSmartRefresh.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(-1, e);
        }
    }
}
