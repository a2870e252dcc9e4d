package com.priravio.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.testing.StandInBackend;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing a gift tier on the exchange screen lists the withdrawal, with its code, in the history. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    @Before
    public void setUp() throws Exception {
        StandInBackend.install();
    }

    @Test
    public void withdrawnTierShowsInHistory() throws Exception {
        UserBean user = AccountFlowTest.register("13800000302", "abc12345");
        AtomicReference<String> added = new AtomicReference<>();
        // a settled TB order: its rebate becomes points on the server
        ApiClient.addOrder("3021458873451234567", user.getPid(), user.getUtoken(), "0", new DataCallback() {
            @Override
            public void onData(String str) {
                added.set("ok");
            }

            @Override
            public void onFailure(int code, Exception e) {
                added.set("fail " + code);
            }
        });
        AccountFlowTest.waitFor(() -> added.get() != null);
        assertEquals("ok", added.get());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phone.setText("13800000302");
        login.psw.setText("abc12345");
        login.checkBox.setChecked(true);
        login.login.performClick();
        AccountFlowTest.finished(login, 789);
        UserRepository users = new UserRepository();
        AccountFlowTest.waitFor(() -> users.findUser() != null && users.findUser().getPoints() >= 500);
        users.updateWechat(user.getPid(), "wx_test_302", null);
        AccountFlowTest.waitFor(() -> "wx_test_302".equals(users.findUser().getWechat()));

        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        AccountFlowTest.waitFor(() -> exchange.giftList != null);
        exchange.onItemChildClick(exchange.giftAdapter, null, 0);   // the 500-point tier
        AccountFlowTest.waitFor(() -> exchange.exchargeList != null);
        assertTrue(exchange.pinArrow.isChecked());
        assertEquals(1, exchange.tixianAdapter.getData().size());
        assertFalse(TextUtils.isEmpty(exchange.exchargeList.get(0).getQcode()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提交成功"));
    }
}
