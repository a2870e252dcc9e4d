package com.priravio.app.ui;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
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

/** Withdrawing a gift tier on the exchange screen lists the withdrawal, with its code, and lowers the balance. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    /** Lets late replies and the looper's pending work finish within this test. */
    @After
    public void settle() throws InterruptedException {
        StandInBackend.settle();
    }

    @Before
    public void setUp() throws Exception {
        StandInBackend.install();
    }

    /** Posts through ApiClient and hands back the reply's data, or "fail code". */
    static String call(java.util.function.Consumer<DataCallback> request) throws InterruptedException {
        AtomicReference<String> reply = new AtomicReference<>();
        request.accept(new DataCallback() {
            @Override
            public void onData(String str) {
                reply.set(str);
            }

            @Override
            public void onFailure(int code, Exception e) {
                reply.set("fail " + code);
            }
        });
        AccountFlowTest.waitFor(() -> reply.get() != null);
        return reply.get();
    }

    @Test
    public void withdrawnTierShowsInHistoryAndLowersTheBalance() throws Exception {
        UserBean user = AccountFlowTest.register("13800000302", "abc12345");
        // a settled TB order: its rebate becomes points on the server
        assertFalse(call(cb -> ApiClient.addOrder("3021458873451234567", user.getPid(), user.getUtoken(), "0", cb)).startsWith("fail"));

        // the points reach the stored user at the next login, after a logout (login inserts the user)
        UserRepository users = new UserRepository();
        users.deleteUser(user.getPid());
        AccountFlowTest.waitFor(() -> users.findUser() == null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phone.setText("13800000302");
        login.psw.setText("abc12345");
        login.checkBox.setChecked(true);
        login.login.performClick();
        AccountFlowTest.finished(login, 789);
        UserBean stored = users.findUser();
        long points = stored.getPoints();
        assertTrue(points >= 500);
        users.updateWechat(user.getPid(), "wx_test_302", null);
        AccountFlowTest.waitFor(() -> "wx_test_302".equals(users.findUser().getWechat()));

        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        AccountFlowTest.waitFor(() -> exchange.giftList != null);
        exchange.onItemChildClick(exchange.giftAdapter, null, 0);   // the 500-point tier
        AccountFlowTest.waitFor(() -> exchange.exchargeList != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提交成功"));
        assertTrue(exchange.pinArrow.isChecked());
        assertEquals(1, exchange.tixianAdapter.getData().size());
        assertFalse(TextUtils.isEmpty(exchange.exchargeList.get(0).getQcode()));

        String info = call(cb -> ApiClient.getUserInfo(stored.getPid(), stored.getUtoken(), "", cb));
        assertEquals(points - 500, JSON.parseObject(info).getLongValue("points"));
    }
}
