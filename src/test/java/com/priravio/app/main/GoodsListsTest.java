/*
 * Opens each goods list screen (nine, rank, material and baby) as a Robolectric activity against
 * the server set up by StandInBackend.install(). Each test waits for the first page to reach the
 * fragment's list and RecyclerView, asks for the next page through onLoadMore, checks that ids
 * stay distinct, and taps a row to check the Detail intent's extras. Fragments are found by type
 * in the activity's fragment manager and then in child fragment managers. Replies arrive off the
 * test thread, so waitFor polls by sleeping and draining the main looper. One test hands
 * RankListDataCallback a short page directly, covering a podium with fewer than three items.
 */
package com.priravio.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.RankListBean;
import com.priravio.app.core.bean.TbMaterielBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.bean.ZtkBean;
import com.priravio.app.testing.StandInBackend;
import com.priravio.app.ui.DetailActivity;
import com.priravio.app.ui.H5FragmentTest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The goods lists opened from the home feed, against the stand-in server: first page, next page, tap to Detail; the bar's list tabs keep their look when recreated. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListsTest {

    /**
     * The application whose shadow records started activities, read by nextDetail.
     */
    private Application app;

    @Before
    public void backend() throws Exception {
        // The server is installed before every test so each screen's first request is answered.
        app = RuntimeEnvironment.getApplication();
        StandInBackend.install();
    }

    @Test
    public void nineYuanTabListsItsGoodsAsksTheNextPageAndOpensDetail() {
        NineActivity activity = open(NineActivity.class);
        // NineActivity hosts NineFragment, whose tab pages are child fragments; the first
        // NineSubFragment found is used.
        NineFragment nine = fragment(activity.getSupportFragmentManager().getFragments(), NineFragment.class);
        NineSubFragment tab = fragment(nine.getChildFragmentManager().getFragments(), NineSubFragment.class);
        // items is null until the first reply arrives, and adapter position 1 holds items[0], as
        // the Detail check below relies on, so this waits until the first ware is bound.
        waitFor(() -> tab.items != null && shown(tab.mRecyclerView, 1));
        List<String> first = ids(tab.items, ZtkBean::getTao_id);
        assertFalse(first.isEmpty());

        // onLoadMore is called directly with the fragment's refresh layout instead of scrolling;
        // the appended page must add items without repeating any tao_id.
        tab.onLoadMore(tab.mRefreshLayout);
        waitFor(() -> tab.items.size() > first.size());
        assertDistinct(ids(tab.items, ZtkBean::getTao_id), tab.items.size());

        click(tab.mRecyclerView, 1);
        // Detail gets the ware as JSON in the "data" extra, and its sid must be the first ware's
        // tao_id.
        Intent detail = nextDetail();
        assertEquals(first.get(0), JSON.parseObject(detail.getStringExtra("data"), WareBean.class).getSid());
    }

    @Test
    public void barTabsTheSystemRecreatesStillHideTheirBackButton() {
        // Fragments built with true must still have backBtn INVISIBLE after passing through
        // H5FragmentTest.recreated.
        assertEquals(View.INVISIBLE, H5FragmentTest.recreated(new RankListFragment(true)).backBtn.getVisibility());
        assertEquals(View.INVISIBLE, H5FragmentTest.recreated(new NineFragment(true)).backBtn.getVisibility());
    }

    @Test
    public void rankTabShowsPodiumAndRowsTogglesSalesAndPagesOn() {
        RankListActivity activity = open(RankListActivity.class);
        RankListFragment ranks = fragment(activity.getSupportFragmentManager().getFragments(), RankListFragment.class);
        RankListSubFragment tab = fragment(ranks.getChildFragmentManager().getFragments(), RankListSubFragment.class);
        // The first page fills three podium slots in topRankItems, kept apart from the ordinary
        // rows in rankItems.
        waitFor(() -> tab.topRankItems.size() == 3);
        // Position 0 is the podium header, so the first ordinary row is at position 1 and must be
        // scrolled to and bound.
        tab.mRecyclerView.scrollToPosition(1);
        waitFor(() -> shown(tab.mRecyclerView, 1));
        RankListBean top = tab.topRankItems.get(0);
        TextView firstSales = tab.adapter.getHeaderLayout().findViewById(R.id.header_rl_first_sales);
        assertEquals(top.getTitle(), ((TextView) tab.adapter.getHeaderLayout().findViewById(R.id.header_rl_first_title)).getText().toString());
        // The first place's sales text starts on the two-hour figure, and the day group toggle
        // switches it to the daily figure.
        assertEquals("疯抢" + top.getTwoHoursSales() + "件", firstSales.getText().toString());
        tab.adapter.getHeaderLayout().findViewById(R.id.header_rl_group_day).performClick();
        assertEquals("疯抢" + top.getDailySales() + "件", firstSales.getText().toString());

        // The row count before loading more, so the wait below ends only once the next page has
        // appended rows.
        int rows = tab.rankItems.size();
        tab.onLoadMore(tab.mRefreshLayout);
        waitFor(() -> tab.rankItems.size() > rows);
        // Podium and rows together must not repeat a goods id after the next page is appended.
        List<String> all = ids(tab.topRankItems, RankListBean::getGoodsId);
        all.addAll(ids(tab.rankItems, RankListBean::getGoodsId));
        assertDistinct(all, all.size());

        click(tab.mRecyclerView, 1);
        Intent detail = nextDetail();
        // Rank rows open Detail with sid and fcode extras instead of a JSON ware.
        assertEquals(tab.rankItems.get(0).getGoodsId(), detail.getStringExtra("sid"));
        assertEquals(tab.rankItems.get(0).getFcode(), detail.getFloatExtra("fcode", -1f), 0f);
    }

    @Test
    public void keywordRankTabHasWordRowsAndNoPodium() {
        RankListActivity activity = open(RankListActivity.class);
        RankListFragment ranks = fragment(activity.getSupportFragmentManager().getFragments(), RankListFragment.class);
        // Page 4 holds the tab with rankType 5, which is looked for again on every poll because it
        // may not exist right after the page turn.
        ranks.mViewPager.setCurrentItem(4);
        RankListSubFragment[] words = new RankListSubFragment[1];
        waitFor(() -> {
            for (Fragment f : ranks.getChildFragmentManager().getFragments()) {
                if (f instanceof RankListSubFragment && ((RankListSubFragment) f).rankType == 5) words[0] = (RankListSubFragment) f;
            }
            return words[0] != null && !words[0].rankItems.isEmpty();
        });
        // That tab's adapter has no header, and its first row has getIsHeader() equal to 1.
        assertEquals(0, words[0].adapter.getHeaderLayoutCount());
        assertEquals(1, words[0].rankItems.get(0).getIsHeader());
    }

    @Test
    public void rankFirstPageShorterThanThePodiumFillsWhatItHas() {
        RankListActivity activity = open(RankListActivity.class);
        RankListFragment ranks = fragment(activity.getSupportFragmentManager().getFragments(), RankListFragment.class);
        RankListSubFragment tab = fragment(ranks.getChildFragmentManager().getFragments(), RankListSubFragment.class);
        waitFor(() -> tab.topRankItems.size() == 3);
        // Two podium items from the real first page are fed straight back to RankListDataCallback
        // as a new page 1, so all of them go to the podium and none to the rows.
        List<RankListBean> two = new ArrayList<>(tab.topRankItems.subList(0, 2));
        tab.page = 1;
        new RankListDataCallback(tab).onData(JSON.toJSONString(two));
        assertEquals(ids(two, RankListBean::getGoodsId), ids(tab.topRankItems, RankListBean::getGoodsId));
        assertTrue(tab.rankItems.isEmpty());
        // The second place shows the second item's title, while the third place stays empty.
        assertEquals(two.get(1).getTitle(), ((TextView) tab.adapter.getHeaderLayout().findViewById(R.id.header_rl_second_title)).getText().toString());
        // the empty third place opens nothing
        tab.adapter.getHeaderLayout().findViewById(R.id.header_rl_third).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void materialListPagesOnAndOpensDetail() {
        // MaterialActivity takes its material id from "mid" and its heading from "title"; 9660 is
        // the same mid the home feed's image cell is checked to send.
        Intent intent = new Intent(app, MaterialActivity.class).putExtra("mid", "9660").putExtra("title", "好货");
        MaterialActivity activity = Robolectric.buildActivity(MaterialActivity.class, intent).setup().get();
        waitFor(() -> !activity.materials.isEmpty() && shown(activity.mRecyclerView, 1));
        assertEquals("好货", activity.mTitle.getText().toString());
        int first = activity.materials.size();
        activity.onLoadMore(activity.mRefreshLayout);
        waitFor(() -> activity.materials.size() > first);
        // Materials are told apart by their numeric item id, turned into text.
        assertDistinct(ids(activity.materials, m -> String.valueOf(m.getItemId())), activity.materials.size());

        click(activity.mRecyclerView, 1);
        Intent detail = nextDetail();
        assertEquals(String.valueOf(activity.materials.get(0).getItemId()),
                JSON.parseObject(detail.getStringExtra("data"), WareBean.class).getSid());
    }

    @Test
    public void babyStageListsItsGoodsAsksTheNextPageAndOpensDetail() {
        BabyActivity activity = open(BabyActivity.class);
        MaterialFragment stage = fragment(activity.getSupportFragmentManager().getFragments(), MaterialFragment.class);
        // In the baby stage list the first ware is at adapter position 0, unlike the nine and
        // material lists, where it is at position 1.
        waitFor(() -> !stage.materials.isEmpty() && shown(stage.mRecyclerView, 0));
        List<String> first = ids(stage.materials, m -> String.valueOf(m.getItemId()));

        stage.onLoadMore(stage.mRefreshLayout);
        waitFor(() -> stage.materials.size() > first.size());
        assertDistinct(ids(stage.materials, m -> String.valueOf(m.getItemId())), stage.materials.size());

        click(stage.mRecyclerView, 0);
        Intent detail = nextDetail();
        assertEquals(first.get(0), JSON.parseObject(detail.getStringExtra("data"), WareBean.class).getSid());
    }

    /**
     * Builds the activity from an explicit intent and runs it through setup, which takes it to the
     * resumed state.
     */
    private <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
    }

    /**
     * Takes the next started activity from the application shadow and fails unless it is
     * DetailActivity.
     */
    private Intent nextDetail() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Returns the first attached fragment of the type, or fails the test naming the type when
     * there is none.
     */
    private static <T> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * A view holder exists only once that position is bound, so this checks that the row is laid
     * out.
     */
    private static boolean shown(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position) != null;
    }

    private static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Maps items to ids in list order, keeping duplicates, so assertDistinct can detect them.
     */
    private static <T> List<String> ids(List<T> items, Function<T, String> id) {
        List<String> ids = new ArrayList<>();
        for (T item : items) ids.add(id.apply(item));
        return ids;
    }

    /**
     * The list must have the given size, and a set built from it must too, so no id repeats.
     */
    private static void assertDistinct(List<String> ids, int size) {
        assertEquals(size, ids.size());
        assertEquals(size, new HashSet<>(ids).size());
    }

    /**
     * Checks once before any sleep, so a condition already met costs nothing. Otherwise it runs up
     * to 1000 rounds of a 10 ms sleep and a main looper drain, then fails if the condition is
     * still unmet.
     */
    private static void waitFor(BooleanSupplier condition) {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 1000 && !met; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }
}
