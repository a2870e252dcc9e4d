/*
 * Fills LuckyRotaryRecordActivity's prize list once the record list loads. The base handling runs
 * first. A null or empty result leaves both prizes and the adapter data unchanged.
 */
package com.priravio.app.ui;

import com.priravio.app.core.bean.rotary.CopPrize;
import com.priravio.app.core.callback.SimpleListener;

import java.util.List;

class PrizeRecordCallback extends SimpleListener<CopPrize> {
    final LuckyRotaryRecordActivity activity;

    PrizeRecordCallback(LuckyRotaryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListLoaded(List<CopPrize> list) {
        super.onListLoaded(list);
        if (list != null && list.size() > 0) {
            this.activity.prizes = list;
            this.activity.prizeAdapter.setNewData(this.activity.prizes);
        }
    }
}
