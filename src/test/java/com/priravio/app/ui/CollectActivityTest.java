/*
 * Saves two favourites through WareRepository, opens CollectActivity and waits until both are
 * listed. Row 0 is expected to be the favourite with the later dtime; its price line is checked,
 * and it is opened and then cancelled. The remaining favourite is shared through the dialog's save
 * button, and the first menu entry then empties the list. ware builds the saved beans and row lays
 * the list out before fetching a row.
 */
package com.priravio.app.ui;

import org.junit.After;
import static com.priravio.app.ui.DetailActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.db.WareRepository;
import com.priravio.app.testing.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Favourites: listed, opened, shared through the share dialog, cancelled one by one and all at once. */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {

    /** Lets late replies and the looper's pending work finish within this test. */
    @After
    public void settle() throws InterruptedException {
        // Lets late replies and pending looper work finish before the next test starts.
        StandInBackend.settle();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void collectedGoodsAreOpenedSharedAndCancelled() throws Exception {
        StandInBackend.install();
        WareRepository repository = new WareRepository();
        // This dtime is the later one, so this shoe is expected in row 0.
        repository.save(ware("600100000013", "透气减震跑步鞋", "2024-01-02 10:00:00"));
        repository.save(ware("600100000022", "降噪蓝牙耳机", "2024-01-01 10:00:00"));
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        waitFor(() -> activity.collectionAdapter.getData().size() == 2);
        // a favourite without a coupon shows its current price
        TextView price = row(activity.mRecyclerView, 0).findViewById(R.id.recyc_collection_price);
        // The bean's sprice of 100 appears as the current price; the text itself is the
        // assertion's failure message.
        assertTrue(price.getText().toString(), price.getText().toString().startsWith(" 现价 100  "));

        row(activity.mRecyclerView, 0).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("data").contains("600100000013"));

        // Cancelling row 0 leaves only the earphones.
        row(activity.mRecyclerView, 0).findViewById(R.id.recyc_collection_cancel).performClick();
        waitFor(() -> activity.collectionAdapter.getData().size() == 1);
        assertEquals("600100000022", activity.collectionAdapter.getData().get(0).getSid());

        row(activity.mRecyclerView, 0).findViewById(R.id.recyc_collection_share).performClick();
        // Waits until the share dialog exists and shows its save button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_save) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_save).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareBaobeiActivity.class.getName(), share.getComponent().getClassName());
        // Save opens ShareBaobeiActivity with channel 2 and a bean holding a short link.
        assertEquals(2, share.getIntExtra("channel", -1));
        assertTrue(share.getStringExtra("bean").contains("https://s.shop-app.example/"));

        activity.findViewById(R.id.collection_menu).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        // The first entry of the menu popup clears every favourite.
        row(menu.getContentView().findViewById(R.id.menu_recycler_view), 0).findViewById(R.id.menu_item).performClick();
        waitFor(() -> activity.collectionAdapter.getData().isEmpty());
    }

    /**
     * sprice 100 is the value the price assertion expects; collected and browsed are both set
     * true.
     */
    static WareBean ware(String sid, String name, String dtime) {
        WareBean ware = new WareBean();
        ware.setSid(sid);
        ware.setSname(name);
        ware.setSprice(100);
        ware.setCollected(true);
        ware.setBrowsed(true);
        ware.setDtime(dtime);
        return ware;
    }

    /** The item view at a position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        // Lays out at a fixed 1080 by 1920 first, since a list that has not been laid out returns
        // no view holder; calling it again after a data change lays out the new rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
