/*
 * Receives the parsed detail for a goods item and pushes it into the owning DetailActivity,
 * writing the activity's fields directly. On first arrival, when the activity has no ware yet, the
 * ware is built from the detail and the banner, info, related-goods load and browse history steps
 * run in that order. When a ware already exists, only its empty image fields are filled from the
 * detail. On both paths the detail pictures feed the image adapter, the detail is saved to the
 * detail store and the shop is bound.
 */
package com.priravio.app.ui;

import android.text.TextUtils;

import com.priravio.app.core.bean.convert.DtkDetailBean;
import com.priravio.app.core.callback.api.DetailCallback;
import com.priravio.app.core.enums.Platform;
import com.priravio.app.core.util.AppUtils;

import io.realm.RealmList;

class DetailDataCallback extends DetailCallback {
    final DetailActivity activity;
    DetailDataCallback(DetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(int id, Exception e) {
        // Runs the base handling first, then only logs the id and message; no activity state is
        // touched.
        super.onFailure(id, e);
        AppUtils.log("onError:" + id + "," + e.getMessage());
    }

    @Override
    public void onDetail(DtkDetailBean detail) {
        super.onDetail(detail);
        if(detail != null) {
            activity.dtkDetail = detail;
            // A null ware selects the first-arrival path, where the ware is derived from this
            // detail and everything is bound from scratch.
            if(activity.ware == null) {
                activity.ware = DtkDetailBean.parse(detail);
                activity.bindBanner();
                activity.bindWareInfo();
                // Shop types equal to the TB or TM platform id load related goods through
                // loadSameProductsByTb; any other id uses loadSameProducts.
                if(activity.shopType == Platform.TB.getId() || activity.shopType == Platform.TM.getId()){
                    activity.loadSameProductsByTb();
                } else{
                    activity.loadSameProducts();
                }
                activity.saveBrowseHistory();
            } else{
                // Only ware fields that are still empty are filled, so values already on the ware
                // are never overwritten; dtkDetail here is the non-null detail assigned just
                // above.
                if(activity.dtkDetail != null && activity.dtkDetail.getImgList() != null && activity.ware.getSmallImages() == null){
                    activity.ware.setSmallImages(activity.dtkDetail.getImgList());
                }
                if(activity.dtkDetail != null && !TextUtils.isEmpty(activity.dtkDetail.getImgs()) && TextUtils.isEmpty(activity.ware.getSimgs())) {
                    activity.ware.setSimgs(activity.dtkDetail.getImgs());
                }
                // The banner is rebound only when it holds 0 or 1 images; with 2 or more the
                // current banner is kept.
                if(activity.bannerImages.size() <= 1) {
                    activity.bindBanner();
                }
            }
            RealmList<String> detailPics = activity.dtkDetail.getDetailPicList();
            if(detailPics != null && detailPics.size() > 0){
                try {
                    // subList over the range 0 to size passes every detail picture to the adapter.
                    // An exception while setting the adapter data or the checkbox is printed and
                    // swallowed, so saving and shop binding below still run.
                    activity.detailPics = detailPics.subList(0, detailPics.size());
                    activity.imageAdapter.setNewData(activity.detailPics);
                    activity.loadTagBox.setChecked(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            activity.detailStore.save(detail);
            activity.bindShop();
        }
    }
}
