/*
 * Listens for the red-packet check started by PrizeDataCallback. On error it builds a cash
 * red-packet record from the activity's current prizeBean, using zmoney as the amount and ltype as
 * the state, and saves it through the record service, reaching the activity through its owner.
 */
package com.priravio.app.ui;

import com.priravio.app.core.bean.rotary.CopPrize;
import com.priravio.app.core.callback.SimpleListener;
import com.priravio.app.core.util.AppUtils;

class PrizeUploadCallback extends SimpleListener<CopPrize> {

    final PrizeDataCallback owner;
    PrizeUploadCallback(PrizeDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        CopPrize cp = new CopPrize();
        cp.setSid(AppUtils.generateSid());
        cp.setPhone(owner.activity.user.getPhone());
        cp.setSname("现金红包");
        cp.setZk(owner.activity.prizeBean.getZmoney());
        cp.setState(owner.activity.prizeBean.getLtype());
        owner.activity.recordService.save(cp);
    }
}
