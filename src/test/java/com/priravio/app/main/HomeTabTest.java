/*
 * Starts MainActivity against the server set up by StandInBackend.install(), with user_argument
 * already stored, and works on the MainFragment in fragment_container once its categories arrive.
 * Pager page 0 is the HomeTJFragment feed, built from template cards whose cells are found by type
 * string and clicked at their flattened adapter position. Pages from 1 on are SubFragment category
 * pages, compared with the keyword search ApiClient.getKeywordItems gives when called directly.
 * Polling sleeps 10 ms and advances the main looper clock 10 ms per round, and settle() runs after
 * each test.
 */
package com.priravio.app.main;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.bean.HdkBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.callback.api.HdkCallback;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.testing.StandInBackend;
import com.priravio.app.ui.DetailActivity;
import com.priravio.app.ui.H5Activity;
import com.priravio.app.ui.MessageActivity;
import com.priravio.app.ui.SearchActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab (MainActivity's first tab) against the stand-in server: shell, feed and category pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /** Lets late replies and the looper's pending work finish within this test. */
    @After
    public void settle() throws InterruptedException {
        StandInBackend.settle();
    }

    private Application app;
    private MainFragment main;

    @Before
    public void openHomeTab() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInBackend.install();
        // Stored before MainActivity is built, so the value is already in place during startup.
        com.priravio.app.core.util.SpUtils.put(app, "user_argument", true);
        com.priravio.app.MainActivity activity = Robolectric.buildActivity(com.priravio.app.MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The home tab is whatever MainFragment occupies fragment_container after setup.
        main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(com.priravio.app.R.id.fragment_container);
        // hdkCats stays null until the category reply arrives, and every test depends on it.
        waitFor(() -> main.hdkCats != null);
        // Launches made during startup are dropped, so nextStarted() sees only what each test
        // clicks.
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void shellHasOneTabPerCategoryAndOpensSearchMessagesAndCategories() {
        // Page 0 is the feed, and each category adds one page after it, so category 0 is page 1
        // with its title at titles[1].
        assertEquals(main.hdkCats.size() + 1, main.pagerAdapter.getCount());
        SubFragment page = (SubFragment) main.pagerAdapter.getItem(1);
        assertEquals(main.hdkCats.get(0), page.getArguments().getSerializable("cat"));
        assertEquals(main.hdkCats.get(0).getMainName(), main.titles.get(1));

        main.mSearchBar.performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.mMsgLL.performClick();
        assertEquals(MessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.fenleiText.performClick();
        Intent h5 = nextStarted();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        // The category link only has to be an http or https address.
        assertTrue(h5.getStringExtra("link").startsWith("http"));
    }

    @Test
    public void feedShowsTheTemplateCardsAndCellsOpenWhatTheyName() {
        HomeTJFragment feed = loadedFeed();
        List<Card> cards = feed.engine.getGroupBasicAdapter().getGroups();
        // The counts of 2 video cells and 3 goods cells are fixed by what the server's feed
        // contains.
        assertEquals(feed.bannerList.size(), cellsOf(feed, "SingleBannerView").size());
        assertEquals(2, cellsOf(feed, "VideoListView").size());
        assertEquals(3, cellsOf(feed, "RobGoodsItemView").size());
        // The last card is the rank waterfall, with one cell per rankList entry.
        assertEquals(feed.rankList.size(), cards.get(cards.size() - 1).getCells().size());

        // Waterfall cell 5 is rankList[5], and its original-price line is 原价: followed by
        // itemprice passed through FloatMathUtils.formatFloat.
        BaseCell goods = cards.get(cards.size() - 1).getCells().get(5);
        TextView originalPrice = click(feed, goods).findViewById(R.id.tj_list_sprice);
        assertEquals("原价:" + FloatMathUtils.formatFloat(Float.parseFloat(feed.rankList.get(5).getItemprice())), originalPrice.getText().toString());
        Intent detail = nextStarted();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(feed.rankList.get(5).getItemid(), detail.getStringExtra("sid"));
        // A waterfall tap opens Detail with the item id as sid and a positive fcode.
        assertTrue(detail.getFloatExtra("fcode", 0f) > 0f);

        // Indexed by an icon's activityType: 1 NineActivity, 2 MiaoshaActivity, 3
        // VideoListActivity, 4 BabyActivity, 6 RankListActivity; slots 0 and 5 are empty, so the
        // feed's icons must carry only the listed types.
        Class<?>[] byType = {null, NineActivity.class, MiaoshaActivity.class, com.priravio.app.ui.VideoListActivity.class,
                BabyActivity.class, null, RankListActivity.class};
        for (BaseCell icon : cellsOf(feed, "ImageTextView")) {
            click(feed, icon);
            assertEquals(byType[icon.optIntParam("activityType")].getName(), nextStarted().getComponent().getClassName());
        }
        // Video cell 1 opens VideoDetailActivity with goodsList[1] as JSON in "data".
        click(feed, cellsOf(feed, "VideoListView").get(1));
        Intent video = nextStarted();
        assertEquals(com.priravio.app.ui.VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(feed.goodsList.get(1).getItemid(), JSON.parseObject(video.getStringExtra("data")).getString("itemid"));
        click(feed, cellsOf(feed, "SingleImageView").get(0));
        Intent material = nextStarted();
        assertEquals(MaterialActivity.class.getName(), material.getComponent().getClassName());
        assertEquals("9660", material.getStringExtra("mid"));

        // Only banners with btype 4 are checked; each opens H5Activity with its links param as the
        // link.
        for (BaseCell banner : cellsOf(feed, "SingleBannerView")) {
            if (banner.optIntParam("btype") == 4) {
                click(feed, banner);
                Intent h5 = nextStarted();
                assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
                assertEquals(banner.optStringParam("links"), h5.getStringExtra("link"));
            }
        }
    }

    @Test
    public void feedLoadMoreAppendsTheNextRankPageAndRefreshStartsAgain() {
        HomeTJFragment feed = loadedFeed();
        List<String> first = waterfallIds(feed);
        // Load more must leave the old ids first and in order, and none of the appended ids may
        // repeat them.
        feed.refreshLayout.autoLoadMore();
        waitFor(() -> waterfallIds(feed).size() > first.size());
        List<String> more = waterfallIds(feed);
        assertEquals(first, more.subList(0, first.size()));
        for (String id : more.subList(first.size(), more.size())) assertFalse(first.contains(id));

        // The load-more must be over before the refresh is asked for.
        waitFor(() -> feed.refreshLayout.getState() == RefreshState.None);
        feed.refreshLayout.autoRefresh();
        // After the refresh the waterfall again holds exactly the first page's ids, in any order,
        // and pageIndex is 2.
        waitFor(() -> waterfallIds(feed).size() == first.size());
        List<String> again = waterfallIds(feed);
        assertTrue(again.containsAll(first) && first.containsAll(again));
        assertEquals(2, feed.pageIndex);
    }

    @Test
    public void categoryPageListsItsGoodsAndAChipKeepsItsKeyword() {
        SubFragment page = loadedPage();
        // The first list must match a page-1 keyword search on the category's main name and cid,
        // compared as sorted id lists.
        assertEquals(ids(query(1, main.hdkCats.get(0).getMainName(), main.hdkCats.get(0).getCid())),
                ids(page.wares));

        // the chips come shuffled: take the first whose keyword finds goods
        RecyclerView chips = descendant(page.mRecycler.findViewHolderForAdapterPosition(0).itemView, RecyclerView.class);
        View chip = null;
        List<String> found = new ArrayList<>();
        // Tries the chips in order until one's keyword search, with cid -1, returns goods.
        for (int i = 0; found.isEmpty(); i++) {
            chip = chips.findViewHolderForAdapterPosition(i).itemView;
            found = ids(query(1, ((TextView) chip.findViewById(R.id.sub_cat_name)).getText().toString(), -1));
        }
        // The click must switch the list to exactly that keyword's goods, and a pull refresh
        // afterwards must keep the chip's keyword.
        chip.performClick();
        List<String> bySon = found;
        waitFor(() -> ids(page.wares).equals(bySon));
        List<HdkBean> shown = page.wares;
        page.onRefresh(page.mSmartRefresh);
        // A new wares list object shows the refresh reply has landed.
        waitFor(() -> page.wares != shown);
        assertEquals(bySon, ids(page.wares));
    }

    @Test
    public void openGoodsShowsTheDialogInDetailModeOneElseDetail() {
        SubFragment page = loadedPage();
        View item = page.mRecycler.findViewHolderForAdapterPosition(1).itemView;
        // With the main ad switch at 0, a tap on position 1, which is wares[0], goes straight to
        // Detail with the ware as JSON. At 1, it shows goodsDialog and starts nothing.
        AppUtils.setMainAdSwitch(app, 0);
        item.performClick();
        Intent detail = nextStarted();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(page.wares.get(0).getItemid(), JSON.parseObject(detail.getStringExtra("data"), WareBean.class).getSid());

        AppUtils.setMainAdSwitch(app, 1);
        item.performClick();
        assertTrue(page.goodsDialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private HomeTJFragment loadedFeed() {
        HomeTJFragment feed = (HomeTJFragment) main.pagerAdapter.getItem(0);
        // The feed counts as loaded once rankList is set and the waterfall card has one cell per
        // entry.
        waitFor(() -> feed.rankList != null && waterfallIds(feed).size() == feed.rankList.size());
        return feed;
    }

    private SubFragment loadedPage() {
        SubFragment page = (SubFragment) main.pagerAdapter.getItem(1);
        // Position 1 must be bound, because the tests tap it and read the chips from position 0.
        waitFor(() -> page.wares != null && page.mRecycler.findViewHolderForAdapterPosition(1) != null);
        return page;
    }

    private static List<BaseCell> cellsOf(HomeTJFragment feed, String type) {
        List<BaseCell> cells = new ArrayList<>();
        for (Card card : feed.engine.getGroupBasicAdapter().getGroups()) {
            for (BaseCell cell : card.getCells()) if (type.equals(cell.stringType)) cells.add(cell);
        }
        return cells;
    }

    /**
     * The waterfall is the last card, and an adapter with no cards gives an empty list.
     */
    private static List<String> waterfallIds(HomeTJFragment feed) {
        List<Card> cards = feed.engine.getGroupBasicAdapter().getGroups();
        List<String> ids = new ArrayList<>();
        if (cards.isEmpty()) return ids;
        for (BaseCell cell : cards.get(cards.size() - 1).getCells()) ids.add(cell.optStringParam("itemid"));
        return ids;
    }

    /** Scrolls the cell's view into the feed and clicks it, as a user would; hands back that view. */
    private View click(HomeTJFragment feed, BaseCell cell) {
        // Adds up the cell counts of earlier cards to turn the card-local index into an adapter
        // position, one item per cell; for cards of 3 and 4 cells with the target third in the
        // second card, position is 3 + 2 = 5.
        int position = 0;
        for (Card card : feed.engine.getGroupBasicAdapter().getGroups()) {
            int at = card.getCells().indexOf(cell);
            if (at >= 0) {
                position += at;
                break;
            }
            position += card.getCells().size();
        }
        final int target = position;
        feed.mRecycler.scrollToPosition(target);
        waitFor(() -> feed.mRecycler.findViewHolderForAdapterPosition(target) != null);
        View view = feed.mRecycler.findViewHolderForAdapterPosition(target).itemView;
        view.performClick();
        return view;
    }

    /** The haodanku keyword search the category page makes, asked directly. */
    private List<HdkBean> query(int page, String keyword, int cid) {
        List<HdkBean> got = new ArrayList<>();
        boolean[] done = {false};
        // done is set on failure too, so a failed search returns an empty list instead of waiting
        // out the whole poll.
        ApiClient.getKeywordItems(page, keyword, cid, new HdkCallback() {
            @Override public void onHdkList(List<HdkBean> data) {
                got.addAll(data);
                done[0] = true;
            }
            @Override public void onFailure(int errId, Exception e) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        return got;
    }

    /**
     * Depth-first: returns the view itself when it matches, else the first matching descendant,
     * else null.
     */
    private static <T extends View> T descendant(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = descendant(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Sorted so a page's list and a direct search compare regardless of order.
     */
    private static List<String> ids(List<HdkBean> beans) {
        List<String> ids = new ArrayList<>();
        for (HdkBean bean : beans) ids.add(bean.getItemid());
        ids.sort(null);
        return ids;
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Each round sleeps 10 ms of real time for replies on other threads, then advances the main
     * looper clock by 10 ms so delayed posts run too.
     */
    private static void idle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Up to 1000 rounds, about 10 seconds, then fails if the condition is still false.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) idle(1);
        assertTrue(condition.getAsBoolean());
    }
}
