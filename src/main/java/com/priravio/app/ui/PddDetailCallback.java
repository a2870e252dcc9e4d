/*
 * Parses a detail response whose goods object sits under the data key and feeds it to
 * DetailActivity along the same flow as DetailDataCallback. On first arrival the detail is
 * converted to a ware and then to a dtkDetail, and the banner, info, related-goods and history
 * steps follow. When a ware already exists, only its empty image fields are filled. Pictures,
 * store saving and shop binding come last, each guarded on dtkDetail, which this callback does not
 * assign on the existing-ware path.
 */
package com.priravio.app.ui;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.bean.user.PddDetailBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.enums.Platform;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.GoodsConverter;

import io.realm.RealmList;

class PddDetailCallback extends DataCallback {

    final DetailActivity activity;
    PddDetailCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, Exception e) {
        super.onFailure(i, e);
        // A null exception logs an empty message instead of calling getMessage on it.
        AppUtils.log("详情onError:" + (e == null ? "" : e.getMessage()));
    }

    @Override
    public void onRaw(String json) {
        JSONObject obj = JSON.parseObject(json);
        // The data field is parsed from its string form into PddDetailBean; a missing data field
        // gives a null detail, and nothing below runs.
        PddDetailBean detail = JSON.parseObject(obj.getString("data"), PddDetailBean.class);
        if (detail != null) {
            if (activity.ware == null) {
                activity.ware = GoodsConverter.pddDetailToWareBean(detail);
                // dtkDetail is built from the converted ware rather than from the response. The
                // three score texts (DescTxt, LgstTxt, ServTxt) are then copied onto it from the
                // parsed detail.
                activity.dtkDetail = GoodsConverter.wareBeanToDtkDetailBean(activity.ware);
                activity.dtkDetail.setDsrScore(detail.getDescTxt());
                activity.dtkDetail.setShipScore(detail.getLgstTxt());
                activity.dtkDetail.setServiceScore(detail.getServTxt());
                activity.bindBanner();
                activity.bindWareInfo();
                // TB or TM shop type ids use the Tb lookup for related goods; every other id uses
                // the generic one.
                if(activity.shopType == Platform.TB.getId() || activity.shopType == Platform.TM.getId()){
                    activity.loadSameProductsByTb();
                } else{
                    activity.loadSameProducts();
                }
                activity.saveBrowseHistory();
            } else{
                if(activity.dtkDetail != null && activity.dtkDetail.getImgList() != null && activity.ware.getSmallImages() == null){
                    activity.ware.setSmallImages(activity.dtkDetail.getImgList());
                }
                if(activity.dtkDetail != null && !TextUtils.isEmpty(activity.dtkDetail.getImgs()) && TextUtils.isEmpty(activity.ware.getSimgs())) {
                    activity.ware.setSimgs(activity.dtkDetail.getImgs());
                }
                if(activity.bannerImages.size() <= 1) {
                    activity.bindBanner();
                }
            }
            // dtkDetail may be null on the existing-ware path, so it is checked before reading
            // pictures here and again before saving.
            RealmList<String> detailPics = activity.dtkDetail == null ? null : activity.dtkDetail.getDetailPicList();
            if (detailPics != null && detailPics.size() > 0) {
                try {
                    activity.detailPics = detailPics.subList(0, detailPics.size());
                    activity.imageAdapter.setNewData(activity.detailPics);
                    activity.loadTagBox.setChecked(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (activity.dtkDetail != null) {
                // The derived DtkDetailBean is saved, not the PddDetailBean, so the store receives
                // the same bean type that DetailDataCallback saves.
                activity.detailStore.save(activity.dtkDetail);
            }
            activity.bindShop();
        }
    }
}
