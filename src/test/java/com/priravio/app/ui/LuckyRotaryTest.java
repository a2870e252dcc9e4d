package com.priravio.app.ui;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.testing.StandInBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The lucky wheel: a spin draws a prize of the wheel's list and records it; with no draws left a spin is refused. */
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
        AccountFlowTest.waitFor(() -> rotary.chanceCount == 3);
        rotary.mBtn.performClick();
        AccountFlowTest.waitFor(() -> rotary.chanceCount == 2);

        rotary.mRecord.performClick();
        Intent record = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LuckyRotaryRecordActivity records = Robolectric.buildActivity(LuckyRotaryRecordActivity.class, record).setup().get();
        AccountFlowTest.waitFor(() -> records.prizes != null);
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
        AccountFlowTest.waitFor(() -> rotary.prizeBean != null);
        rotary.mBtn.performClick();
        assertEquals("今日机会已用完", ShadowToast.getTextOfLatestToast());
        assertFalse(rotary.mRotaryView.isRotating());
    }
}
