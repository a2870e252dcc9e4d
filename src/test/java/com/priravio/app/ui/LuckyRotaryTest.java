package com.priravio.app.ui;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.adv.csj.CVideoActivity;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.bean.rotary.CopPrize;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.db.CopPrizeRepository;
import com.priravio.app.core.network.api.GoodsApi;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.testing.StandInBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The lucky wheel: a coupon slot shows its after-coupon price; a spin draws a prize of the wheel's list and records it, and a failed draw stops the wheel; with no draws left a spin is refused; cash is claimed after a reward video. */
@RunWith(RobolectricTestRunner.class)
public class LuckyRotaryTest {

    /** Lets late replies and the looper's pending work finish within this test. */
    @After
    public void settle() throws InterruptedException {
        StandInBackend.settle();
    }

    @Before
    public void setUp() throws Exception {
        StandInBackend.install();
    }

    @Test
    public void spinRecordsThePrizeTheWheelStopsAt() throws Exception {
        AccountFlowTest.register("13800000303", "abc12345");
        LuckyRotaryActivity rotary = Robolectric.buildActivity(LuckyRotaryActivity.class).setup().get();
        StandInBackend.waitFor(() -> rotary.chanceCount == 3);
        // a coupon slot's dialog shows the goods' price after that coupon, as its detail gives it
        CopPrize coupon = rotary.prizeBean.getCouponData().get(0);
        float actual = JSON.parseObject(ExchangeTest.call(cb -> GoodsApi.loadDtkShopInfo(coupon.getSid(), cb))).getFloatValue("actualPrice");
        rotary.showCouponDialog(0);
        TextView price = ShadowDialog.getLatestDialog().findViewById(com.priravio.app.core.R.id.rot_cp_price);
        assertEquals("券后￥ " + FloatMathUtils.formatFloat(actual), price.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        rotary.mBtn.performClick();
        StandInBackend.waitFor(() -> rotary.chanceCount == 2);

        rotary.mRecord.performClick();
        Intent record = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LuckyRotaryRecordActivity records = Robolectric.buildActivity(LuckyRotaryRecordActivity.class, record).setup().get();
        StandInBackend.waitFor(() -> records.prizes != null);
        assertEquals(1, records.prizes.size());
        // the record screen names the prize as the wheel's slot does (a cash bag with its amount)
        TextView name = records.findViewById(R.id.rot_record_item_name);
        assertEquals(rotary.names[rotary.targetIndex], name.getText().toString());
    }

    @Test
    public void spinWithNoDrawsLeftIsRefused() throws Exception {
        UserBean user = AccountFlowTest.register("13800000304", "abc12345");
        for (int i = 0; i < 3; i++) {
            ExchangeTest.call(cb -> ApiClient.requestActBag(1, user.getPid(), user.getUtoken(), cb));
        }
        LuckyRotaryActivity rotary = Robolectric.buildActivity(LuckyRotaryActivity.class).setup().get();
        StandInBackend.waitFor(() -> rotary.prizeBean != null);
        rotary.mBtn.performClick();
        assertEquals("今日机会已用完", ShadowToast.getTextOfLatestToast());
        assertFalse(rotary.mRotaryView.isRotating());
    }

    @Test
    public void aCashDrawStopsAtTheBagOfThatAmount() throws Exception {
        AccountFlowTest.register("13800000305", "abc12345");
        LuckyRotaryActivity rotary = Robolectric.buildActivity(LuckyRotaryActivity.class).setup().get();
        StandInBackend.waitFor(() -> rotary.prizeBean != null);
        String amount = rotary.prizeBean.getBagData().get(1);
        Runnable restore = StandInBackend.answer("/act/bag/turn",
                "{\"code\":1,\"error\":0,\"msg\":\"ok\",\"data\":{\"times\":2,\"ctype\":1,\"ltype\":0,\"zmoney\":" + amount + "}}");
        CopPrizeRepository records = new CopPrizeRepository();
        try {
            rotary.mBtn.performClick();
            StandInBackend.waitFor(() -> records.getRealm().where(CopPrize.class).findFirst() != null);
        } finally {
            restore.run();
        }
        assertEquals(1, rotary.targetIndex);   // bagData[1] is wheel slot 1
        CopPrize prize = records.getRealm().where(CopPrize.class).findFirst();
        assertEquals("现金红包", prize.getSname());
        assertEquals(Float.parseFloat(amount), prize.getZk(), 0f);
    }

    @Test
    public void aFailedDrawStopsTheWheelOnASlot() throws Exception {
        AccountFlowTest.register("13800000307", "abc12345");
        LuckyRotaryActivity rotary = Robolectric.buildActivity(LuckyRotaryActivity.class).setup().get();
        StandInBackend.waitFor(() -> rotary.chanceCount == 3);
        Runnable restore = StandInBackend.answer("/act/bag/turn", "{\"code\":0,\"error\":1,\"msg\":\"busy\"}");
        try {
            rotary.mBtn.performClick();
            StandInBackend.waitFor(() -> "抽奖失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            restore.run();
        }
        StandInBackend.waitFor(() -> !rotary.mRotaryView.isRotating());
        // stopped as a draw stops it, in the middle of a slot; Robolectric ends an endless spin after
        // its second turn, so a wheel left spinning would rest where it started, on a slot's edge
        float slot = 360f / rotary.names.length;
        assertEquals(slot / 2, (rotary.mRotaryView.getRotation() % slot + slot) % slot, 0.01f);
    }

    @Test
    public void claimingCashStartsTheRewardVideoForItsResult() throws Exception {
        AccountFlowTest.register("13800000306", "abc12345");
        LuckyRotaryKefuActivity kefu = Robolectric.buildActivity(LuckyRotaryKefuActivity.class).setup().get();
        kefu.copyBtn.performClick();
        ShadowActivity.IntentForResult video = shadowOf(kefu).getNextStartedActivityForResult();
        assertEquals(CVideoActivity.class.getName(), video.intent.getComponent().getClassName());
        assertEquals(4001, video.requestCode);
    }
}
