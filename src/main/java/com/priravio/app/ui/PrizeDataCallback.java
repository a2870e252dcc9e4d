/*
 * Loads the prize configuration for LuckyRotaryActivity and lays it out on the eight wheel slots.
 * The parsed PrizeBean is kept on the activity, where LotteryDrawCallback later reads its coupon
 * and bag lists. The chance count is refreshed and the wheel redrawn. Depending on ltype and
 * ctype, lottery records are marked used or a red-packet check starts whose error path is
 * PrizeUploadCallback. An empty body or null bean ends in onError, which only logs.
 */
package com.priravio.app.ui;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.rotary.CopPrize;
import com.priravio.app.core.bean.rotary.PrizeBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

import java.util.List;

import okhttp3.Call;

class PrizeDataCallback extends DataCallback {

    final LuckyRotaryActivity activity;
    PrizeDataCallback(LuckyRotaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        AppUtils.log("onError:");
    }

    @Override
    public void onData(String data) {
        if(!TextUtils.isEmpty(data)){
            activity.prizeBean = JSON.parseObject(data, PrizeBean.class);
            if(activity.prizeBean != null) {
                activity.chanceCount = activity.prizeBean.getTimes();
                activity.updateRemainingText();
                List<String> bags = activity.prizeBean.getBagData();
                List<CopPrize> coupons = activity.prizeBean.getCouponData();
                // Slots are filled only when there are at least 3 bags and 5 coupons; otherwise
                // images and names keep their old contents, but the wheel is still refreshed.
                if(bags != null && bags.size() > 2 && coupons != null && coupons.size() > 4){
                    // Coupons 0 to 4 go to slots 0, 2, 3, 4 and 6, and bags 1, 2 and 0 go to slots
                    // 1, 5 and 7. LotteryDrawCallback relies on this layout when it maps a cash
                    // amount to slot 1, 5 or 7.
                    activity.images[0] = coupons.get(0).getSicon();
                    activity.names[0] = coupons.get(0).getSname();
                    AppUtils.log("过期时间:" + coupons.get(0).getEtime());

                    // The cash slots get the image value "hb" instead of a coupon icon.
                    activity.images[1] = "hb";
                    activity.names[1] = bags.get(1) + "元现金红包";

                    activity.images[2] = coupons.get(1).getSicon();
                    activity.names[2] = coupons.get(1).getSname();

                    activity.images[3] = coupons.get(2).getSicon();
                    activity.names[3] = coupons.get(2).getSname();

                    activity.images[4] = coupons.get(3).getSicon();
                    activity.names[4] = coupons.get(3).getSname();

                    activity.images[5] = "hb";
                    activity.names[5] = bags.get(2) + "元现金红包";

                    activity.images[6] = coupons.get(4).getSicon();
                    activity.names[6] = coupons.get(4).getSname();

                    activity.images[7] = "hb";
                    activity.names[7] = bags.get(0) + "元现金红包";
                }
                activity.refreshRotaryData();
                // Both branches need a logged-in user; with user null, neither the records nor the
                // red packet are touched.
                if(activity.prizeBean.getLtype() == 1 && activity.user != null) {
                    activity.exchangeService.markLotteryUsed(activity.user.getPhone());
                    activity.recordService.markUsed(activity.user.getPhone());
                }
                if(activity.prizeBean.getCtype() == 1 && activity.user != null){
                    activity.recordService.checkRedPacket(activity.user.getPhone(), new PrizeUploadCallback(this));
                }
                // Returning here keeps a valid bean from reaching the onError call below.
                return;
            }
        }
        onError(null, new Exception(""), -1);
    }
}
