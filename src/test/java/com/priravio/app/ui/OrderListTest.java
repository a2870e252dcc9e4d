package com.priravio.app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.testing.StandInBackend;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A submitted order shows in the order list's "coming" tab (type 1, state 0), which the commit screen opens. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Before
    public void setUp() throws Exception {
        StandInBackend.install();
    }

    @Test
    public void submittedOrderIsListed() throws Exception {
        UserBean user = AccountFlowTest.register("13800000301", "abc12345");
        AtomicReference<String> added = new AtomicReference<>();
        // a TB order the server holds with state 0 (coming)
        ApiClient.addOrder("3021458873451239876", user.getPid(), user.getUtoken(), "0", new DataCallback() {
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

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("type", 1);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        AtomicReference<OrderListFragment> shown = new AtomicReference<>();
        AccountFlowTest.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof OrderListFragment && f.getUserVisibleHint() && ((OrderListFragment) f).orders != null) {
                    shown.set((OrderListFragment) f);
                }
            }
            return shown.get() != null;
        });
        assertEquals(1, shown.get().adapter.getData().size());
        assertEquals("3021458873451239876", shown.get().orders.get(0).getOid());
    }
}
