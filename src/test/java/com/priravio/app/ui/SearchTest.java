/*
 * Drives the keyword screen and the results screen through their real widgets, then checks the
 * Intents they start, the tags stored in SrhTagRepository and the data the results list loads.
 * Replies arrive off the main thread, so waitFor alternates idling the main looper with 10 ms
 * sleeps until a condition holds. Requests to the platform-0 list are spaced by 1100 ms sleeps
 * because that list drops a request made within a second of its previous one, across all its
 * screens. The private helpers find the platform-0 list fragment, send raw touch events and check
 * price order.
 */
package com.priravio.app.ui;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.priravio.app.core.bean.SearchBean;
import com.priravio.app.core.bean.SrhTagBean;
import com.priravio.app.core.db.SrhTagRepository;
import com.priravio.app.testing.StandInBackend;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Keyword search against the stand-in backend: history tags, results, sort, paging, the empty keyword and the PDD tab's login and authorisation. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** Lets late replies and the looper's pending work finish within this test. */
    @After
    public void settle() throws InterruptedException {
        StandInBackend.settle();
    }

    /**
     * Activities started from any screen here are recorded on the application's shadow, so every
     * started Intent is read through this one field.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandInBackend.install();
    }

    @Test
    public void typedKeywordOpensResultsAndComesBackAsAHistoryTag() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.searchEdit.setText("纯棉");
        // Calling onEditorAction with IME_ACTION_SEARCH takes the same path as the keyboard's
        // search key, so no button is clicked.
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("纯棉", opened.getStringExtra("keyword"));
        // The -1 default tells a missing extra apart from a real platformType of 0.
        assertEquals(0, opened.getIntExtra("platformType", -1));

        // The tag is stored asynchronously, so the second screen is built only once the repository
        // is non-empty; built earlier, its flow layout would have no child to tap.
        waitFor(() -> !new SrhTagRepository().findAllSorted().isEmpty());
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Switching to the second platform before tapping the saved tag shows that the tag search
        // uses the platform chosen now (1), not the one the keyword was typed under (0).
        again.srchBtmMenuPdd.performClick();
        again.searchFlowlayout.getChildAt(0).performClick();
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals("纯棉", opened.getStringExtra("keyword"));
        assertEquals(1, opened.getIntExtra("platformType", -1));
    }

    @Test
    public void callersKeywordAndPlatformAreSearchedAsTheHint() {
        Intent intent = new Intent(app, SearchActivity.class).putExtra("keyword", "保温杯").putExtra("platformType", 1);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Nothing is typed, so the search must fall back to the keyword and platform passed in the
        // Intent.
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("保温杯", opened.getStringExtra("keyword"));
        assertEquals(1, opened.getIntExtra("platformType", -1));
    }

    @Test
    public void emptyKeywordStartsNothing() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A keyword of only spaces counts as empty: no activity starts, a toast is shown, and no
        // history tag is written.
        search.searchEdit.setText("  ");
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("请输入要搜索的商品名称", ShadowToast.getTextOfLatestToast());
        List<SrhTagBean> tags = new SrhTagRepository().findAllSorted();
        assertTrue(tags.isEmpty());
    }

    @Test
    public void resultsListMatchingGoodsAndPriceSortReordersThem() {
        sleep(1100);   // the Taobao list asks at most once a second, over all its screens
        Intent intent = new Intent(app, SearchResultActivity.class).putExtra("keyword", "纯棉").putExtra("platformType", 0);
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        SearchListFragment list = listFragment(activity);
        // Five results are expected for this keyword, and each title must contain it.
        waitFor(() -> list.adapter.getData().size() == 5);
        for (SearchBean bean : list.adapter.getData()) {
            assertTrue(bean.getTitle(), bean.getTitle().contains("纯棉"));
        }

        // The first tap on searchSortB must give descending zk_final_price and the second
        // ascending. Each wait also requires the full count of 5, so a list that is only partly
        // reloaded cannot pass the order check.
        tap(list.searchSortB);
        waitFor(() -> list.adapter.getData().size() == 5 && isSortedByPrice(list.adapter.getData(), true));
        tap(list.searchSortB);
        waitFor(() -> list.adapter.getData().size() == 5 && isSortedByPrice(list.adapter.getData(), false));

        // Data rows sit after the adapter's header views, so the first item is at position
        // getHeaderLayoutCount(), and the sid extra it sends must be that item's num_iid.
        list.searchRecyclerView.findViewHolderForAdapterPosition(list.adapter.getHeaderLayoutCount()).itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(list.adapter.getData().get(0).getNum_iid(), detail.getStringExtra("sid"));
    }

    @Test
    public void secondPageIsAppended() {
        // keyword search (searchHelps) and the material tab (loadWlGoods) page through their own callbacks
        secondPageIsAppended(new Intent(app, SearchResultActivity.class).putExtra("keyword", "旗舰店").putExtra("platformType", 0));
        secondPageIsAppended(new Intent(app, SearchResultActivity.class).putExtra("materialId", 3756).putExtra("materialName", "精选"));
    }

    @Test
    public void pddTabAsksToLogInThenForAuthorisation() throws Exception {
        sleep(1100);
        Intent intent = new Intent(app, SearchResultActivity.class).putExtra("keyword", "纯棉").putExtra("platformType", 0);
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        ArrayList<View> tabs = new ArrayList<>();
        activity.mIndicator.findViewsWithText(tabs, "拼多多", View.FIND_VIEWS_WITH_TEXT);
        tabs.get(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The results screen asks for login with request code 3001, which must match the code
        // later handed to receiveResult.
        assertEquals(3001, login.requestCode);

        // the login screen hands back the registration's result; the server's code 0 asks for the PDD authorisation
        AccountFlowTest.register("13800000401", "abc12345");
        shadowOf(activity).receiveResult(login.intent, 890, new Intent().putExtra("state", true));
        // The authorisation dialog appears only after the server's reply, so the test polls for
        // its button rather than asserting at once.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.d_detail_auth_btn) != null);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.d_detail_auth_btn).isShown());
    }

    private void secondPageIsAppended(Intent intent) {
        sleep(1100);
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        SearchListFragment list = listFragment(activity);
        // 30 items is one full first page; onLoadMore is called with the swipe layout just as the
        // pager would call it. An appended page raises the count above 30 and leaves item 0
        // unchanged, whereas a replaced page would most likely change item 0.
        waitFor(() -> list.adapter.getData().size() == 30);
        String first = list.adapter.getData().get(0).getNum_iid();
        // The second request also falls under the one-a-second rule, so it waits again before
        // loading more.
        sleep(1100);
        list.onLoadMore(list.searchSwipLayout);
        waitFor(() -> list.adapter.getData().size() > 30);
        assertEquals(first, list.adapter.getData().get(0).getNum_iid());
    }

    /**
     * Neighbouring items are compared pairwise, and equal prices pass in either direction; [30,
     * 20, 20] counts as descending but not ascending, and an empty or one-item list counts as
     * sorted both ways.
     */
    private static boolean isSortedByPrice(List<SearchBean> beans, boolean descending) {
        for (int i = 1; i < beans.size(); i++) {
            float a = beans.get(i - 1).getZk_final_price(), b = beans.get(i).getZk_final_price();
            if (descending ? a < b : a > b) return false;
        }
        return true;
    }

    /**
     * Each results tab is its own SearchListFragment, told apart by the platformType argument; 0
     * picks the first platform's list.
     */
    private static SearchListFragment listFragment(SearchResultActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchListFragment && f.getArguments().getInt("platformType") == 0) return (SearchListFragment) f;
        }
        throw new AssertionError("no results list");
    }

    private static void tap(View view) {
        // the list drops a Taobao request made within a second of its last one
        sleep(1100);
        // Sends DOWN then UP at (0,0) with the same timestamp, so the view's own touch handling
        // sees a complete tap; performClick would skip that handling.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static void waitFor(BooleanSupplier done) {
        // The loop runs at most 500 rounds of idle plus a 10 ms sleep, about five seconds. The
        // final assert checks once more, so a condition that becomes true in the last round still
        // passes.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Turning the interrupt into an AssertionError lets callers use sleep without
            // declaring InterruptedException.
            throw new AssertionError(e);
        }
    }
}
