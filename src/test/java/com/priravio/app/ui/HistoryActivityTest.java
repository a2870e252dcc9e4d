/*
 * Saves three browsed goods with distinct timestamps, opens the history screen and checks three
 * things: the list is ordered newest first, tapping a row's cancel control removes only that row,
 * and the menu's first popup item empties the list. The adapter fills asynchronously, so every
 * check polls through waitFor instead of asserting at once.
 */
package com.priravio.app.ui;

import org.junit.After;
import com.priravio.app.testing.StandInBackend;
import static com.priravio.app.ui.CollectActivityTest.row;
import static com.priravio.app.ui.CollectActivityTest.ware;
import static com.priravio.app.ui.DetailActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.priravio.app.core.db.WareRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Browsing history: newest first, one entry removed, then all cleared. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /** Lets late replies and the looper's pending work finish within this test. */
    @After
    public void settle() throws InterruptedException {
        StandInBackend.settle();
    }

    @Test
    public void browsedGoodsAreListedRemovedAndCleared() {
        WareRepository repository = new WareRepository();
        repository.save(ware("600100000001", "碎花雪纺连衣裙", "2024-01-01 10:00:00"));
        repository.save(ware("600100000007", "丝绒哑光口红", "2024-01-03 10:00:00"));
        repository.save(ware("600100000015", "每日坚果30包", "2024-01-02 10:00:00"));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        waitFor(() -> activity.historyAdapter.getData().size() == 3);
        // The timestamps are 01-01 for …001, 01-03 for …007 and 01-02 for …015, so newest first
        // gives [007, 015, 001] and index 0 must be …007.
        assertEquals("600100000007", activity.historyAdapter.getData().get(0).getSid());

        // Row 1 holds …015, so removing it leaves [007, 001] and moves …001 to index 1.
        row(activity.mRecyclerView, 1).findViewById(R.id.recyc_history_cancel).performClick();
        waitFor(() -> activity.historyAdapter.getData().size() == 2);
        assertEquals("600100000001", activity.historyAdapter.getData().get(1).getSid());

        activity.findViewById(R.id.history_menu).performClick();
        // The menu opens as a popup window outside the activity's view tree, so its list is
        // reached through the application shadow's latest popup; the test relies on that list's
        // first row being the clear-all action.
        row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.menu_recycler_view), 0).findViewById(R.id.menu_item).performClick();
        waitFor(() -> activity.historyAdapter.getData().isEmpty());
    }
}
