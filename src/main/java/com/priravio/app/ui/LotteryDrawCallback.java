/*
 * Processes the result of one spin on LuckyRotaryActivity's wheel. The response sets the remaining
 * chance count, then chooses between a coupon and a cash bag: ctype 1 with a positive zmoney is
 * cash, and anything else picks a coupon. The chosen prize is saved through the activity and the
 * wheel target index is set from it. Then the exchange is submitted and the spin result shown. Any
 * exception, parse errors included, is routed to onFailure, which stops the wheel.
 */
package com.priravio.app.ui;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.bean.rotary.CopPrize;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

import java.util.List;

class LotteryDrawCallback extends DataCallback {

    final LuckyRotaryActivity activity;

    LotteryDrawCallback(LuckyRotaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int id, Exception e) {
        AppUtils.showToast("抽奖失败");
        // The wheel started with the request: stop it with no prize shown, so a new spin can start.
        activity.mRotaryView.setGameListener(null);
        activity.mRotaryView.stopRotate(activity.targetIndex);
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        try {
            int endIndex = 0;
            boolean cash = false;
            JSONObject obj = JSON.parseObject(data);
            if(obj != null && obj.size() > 0) {
                int times = obj.getIntValue("times");
                activity.chanceCount = times;
                activity.updateRemainingText();
                int ctype = obj.getIntValue("ctype");
                int ltype = obj.getIntValue("ltype");
                float zmoney = obj.getFloatValue("zmoney");
                // !(zmoney > 0f) also treats NaN as not positive, so for example ctype 1 with
                // zmoney 0 still takes the coupon path.
                if(ctype != 1 || !(zmoney > 0f)) {
                    // endIndex picks the coupon entry and is passed to showSpinResult at the end;
                    // a cash result leaves it at 0.
                    endIndex = AppUtils.randomInt(0, 4);
                    CopPrize cop = null;
                    String showCopName = "";
                    if (activity.prizeBean != null) {
                        List<CopPrize> coupons = activity.prizeBean.getCouponData();
                        if (coupons != null) {
                            cop = coupons.get(endIndex);
                            showCopName = coupons.get(endIndex).getSname();
                        }
                    }
                    AppUtils.log("抽中优惠券:" + showCopName);
                    if (!TextUtils.isEmpty(showCopName)) {
                        // targetIndex becomes the first wheel slot whose name equals the coupon
                        // name; if no name matches, it keeps its previous value.
                        for (int i = 0; i < activity.names.length; i++) {
                            if (activity.names[i].equals(showCopName)) {
                                activity.targetIndex = i;
                                break;
                            }
                        }
                        // A coupon is saved only when a name was found, so a null prizeBean or
                        // coupon list means nothing is saved.
                        if (cop != null) {
                            cop.setSid(AppUtils.generateSid());
                            cop.setPhone(activity.user.getPhone());
                            activity.savePrize(ltype, cop);
                        }
                    }
                } else{
                    AppUtils.log("抽中红包！");
                    cash = true;
                    // 红包格: bagData 0/1/2 在转盘 7/1/5 格, 停在与金额相同的那格
                    List<String> bags = activity.prizeBean.getBagData();
                    // The float comparison is exact. With bags "1", "5", "10" and zmoney 5.0,
                    // bags[1] matches and the target is slot 1. With 10.0 the target is slot 5,
                    // and any other amount falls to slot 7.
                    activity.targetIndex = zmoney == Float.parseFloat(bags.get(1)) ? 1 : zmoney == Float.parseFloat(bags.get(2)) ? 5 : 7;
                    CopPrize prize = new CopPrize();
                    prize.setSid(AppUtils.generateSid());
                    prize.setPhone(activity.user.getPhone());
                    prize.setSname("现金红包");
                    prize.setZk(zmoney);
                    activity.savePrize(ltype, prize);
                }
            }
            // These calls also run when obj is null or empty; in that case no prize is saved and
            // cash stays false.
            activity.submitExchange();
            activity.showSpinResult(cash, endIndex);
        } catch (Exception e) {
            e.printStackTrace();
            // onFailure stops the wheel at the current targetIndex, so it stops on any slot
            // already chosen above.
            onFailure(-1, e);
        }
    }
}
