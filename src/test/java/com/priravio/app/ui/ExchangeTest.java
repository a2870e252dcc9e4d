package com.priravio.app.ui;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** Withdrawing a gift tier on the exchange screen lists the withdrawal, whose code its copy button copies, and lowers the balance. */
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

    @Test
    public void withNoUserTheScreenAsksToLogInAgainAndCloses() {
        ExchangeActivity activity = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("获取积分信息失败,请重新登录", ShadowToast.getTextOfLatestToast());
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
        StandInBackend.waitFor(() -> reply.get() != null);
        return reply.get();
    }

    @Test
    public void withdrawnTierShowsInHistoryAndLowersTheBalance() throws Exception {
        UserBean user = AccountFlowTest.register("13800000302", "abc12345");
        // a settled TB order: its rebate becomes points on the server
        assertFalse(call(cb -> ApiClient.addOrder("3021458873451234567", user.getPid(), user.getUtoken(), "0", cb)).startsWith("fail"));

        // the server now holds the order's points; the stored user gets them as the next login would bring them
        long points = JSON.parseObject(call(cb -> ApiClient.getUserInfo(user.getPid(), user.getUtoken(), "", cb))).getLongValue("points");
        assertTrue(points >= 500);
        UserRepository users = new UserRepository();
        UserBean stored = users.findUser();
        stored.setPoints(points);
        stored.setWechat("wx_test_302");
        users.save(stored);
        shadowOf(Looper.getMainLooper()).idle();

        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        StandInBackend.waitFor(() -> exchange.giftList != null);
        RecyclerView list = exchange.findViewById(R.id.tixian_parent_recycler);
        View head = CollectActivityTest.row(list, 0);
        assertEquals(list.getWidth(), head.getWidth());   // the head row spans the list
        RecyclerView gifts = head.findViewById(R.id.tixian_hongbao_recycler);
        CollectActivityTest.row(gifts, 0).findViewById(R.id.tixian_hongbao_btn).performClick();   // the 500-point tier
        StandInBackend.waitFor(() -> exchange.exchargeList != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提交成功"));
        assertTrue(exchange.pinArrow.isChecked());
        assertEquals(1, exchange.tixianAdapter.getData().size());
        assertFalse(TextUtils.isEmpty(exchange.exchargeList.get(0).getQcode()));

        // the history row's copy button puts the withdrawal code on the clipboard
        RecyclerView history = exchange.tixianListView.findViewById(R.id.tixian_his_child_recycler);
        CollectActivityTest.row(history, 0).findViewById(R.id.tixian_his_item_qcode_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) exchange.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(exchange.exchargeList.get(0).getQcode(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        String info = call(cb -> ApiClient.getUserInfo(user.getPid(), user.getUtoken(), "", cb));
        assertEquals(points - 500, JSON.parseObject(info).getLongValue("points"));
    }
}
