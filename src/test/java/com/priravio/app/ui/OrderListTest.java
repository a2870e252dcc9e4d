/*
 * Registers a fresh user, submits an order number on the commit screen, then follows the Intent
 * that screen starts into the order list and checks that the visible tab lists exactly that order.
 * The commit screen finishes only after the server replies, so the test waits on isFinishing
 * before it reads the started Intent. The list activity is then built from that same Intent, so it
 * gets whatever extras the commit screen chose, including those that pick the opening tab.
 */
package com.priravio.app.ui;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.priravio.app.testing.StandInBackend;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An order committed on the commit screen shows in the order list's "coming" tab (type 1, state 0), which the commit opens. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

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
    public void committedOrderIsListed() throws Exception {
        AccountFlowTest.register("13800000301", "abc12345");
        OrderCommitActivity commit = Robolectric.buildActivity(OrderCommitActivity.class).setup().get();
        commit.oidEdtxt.setText("3021458873451239876");   // a TB order the server holds with state 0 (coming)
        commit.orderCommitBtb.setChecked(true);
        commit.subBtn.performClick();
        StandInBackend.waitFor(commit::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());

        // Building from the captured Intent, not a new one, makes the list open the tab the commit
        // screen asked for.
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, next).setup().get();
        AtomicReference<OrderListFragment> shown = new AtomicReference<>();
        // The pager can hold several OrderListFragment instances at once, and only the
        // user-visible one with loaded orders counts as shown; the loop keeps polling until its
        // orders arrive, and if several match the last one found wins.
        StandInBackend.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof OrderListFragment && f.getUserVisibleHint() && ((OrderListFragment) f).orders != null) {
                    shown.set((OrderListFragment) f);
                }
            }
            return shown.get() != null;
        });
        // The user was just registered, so the only order the list can hold is the one submitted
        // above, hence a size of exactly 1.
        assertEquals(1, shown.get().adapter.getData().size());
        assertEquals("3021458873451239876", shown.get().orders.get(0).getOid());
    }
}
