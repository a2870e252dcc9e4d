package com.priravio.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.bean.tk.HdkGoodsListDataBean;
import com.priravio.app.testing.StandInBackend;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The banner section and the video lists opened from the home feed, against the stand-in server; a video detail with no goods closes. */
@RunWith(RobolectricTestRunner.class)
public class BannerAndVideoListsTest {

    private Application app;
    /**
     * A TestScheduler's time moves only on advanceTimeBy, so a timer on it fires only when a test
     * advances it.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void backend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInBackend.install();
        // Observable.interval and timer default to the computation scheduler, so these timers run
        // on clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void resetClock() {
        // Drops the hook, so later tests get RxJava's real computation scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void bannerSectionListsItsGoodsAndOpensDetail() {
        Intent intent = new Intent(app, BannerListActivity.class).putExtra("section", 2).putExtra("title", "居家好物");
        BannerListActivity activity = Robolectric.buildActivity(BannerListActivity.class, intent).setup().get();
        // Waits until the wares have arrived and row 0 has a view holder.
        waitFor(() -> activity.wares != null && shown(activity.mRecyclerView, 0));
        assertEquals("居家好物", activity.mTitleText.getText().toString());

        // The click goes to the grid item view inside the row, not to the row itself.
        activity.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_grid_item).performClick();
        Intent detail = next(DetailActivity.class);
        assertEquals(activity.wares.get(0).getSid(), JSON.parseObject(detail.getStringExtra("data"), WareBean.class).getSid());
    }

    @Test
    public void videoListOpensAVideoWhoseDetailTicksInItsGoodsAndBuys() {
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, new Intent(app, VideoListActivity.class)).setup().get();
        waitFor(() -> !list.goodsList.isEmpty() && shown(list.mRecyclerView, 1));
        int first = list.goodsList.size();
        // Calls the load-more handler directly, as a pull on the refresh layout would.
        list.onLoadMore(list.mRefreshLayout);
        waitFor(() -> list.goodsList.size() > first);
        HashSet<String> ids = new HashSet<>();
        for (HdkGoodsListDataBean.GoodsData goods : list.goodsList) ids.add(goods.getItemid());
        // Equal sizes mean no itemid repeats across pages; for example, 20 plus 20 items with one
        // repeat would give a set of 39.
        assertEquals(list.goodsList.size(), ids.size());

        // Adapter position 1 opens goodsList index 0, one place behind, as the next assertion
        // checks.
        list.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = next(VideoDetailActivity.class);
        assertEquals(list.goodsList.get(0).getItemid(), JSON.parseObject(open.getStringExtra("data"), HdkGoodsListDataBean.GoodsData.class).getItemid());

        VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class, open).setup().get();
        waitFor(() -> video.detailChatList != null);
        // Advances the scheduler 3 s, which the detail screen needs before it adds its first chat
        // line.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        waitFor(() -> video.chatList.size() == 1);
        assertEquals(video.goodsDetail.getItemtitle(), video.chatList.get(0).getContent());

        video.findViewById(R.id.video_detail_btm_playout).performClick();
        // null, because the buy button starts an external ACTION_VIEW intent with an https address
        // and no component.
        Intent buy = next(null);
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertTrue(buy.getDataString().startsWith("https://"));

        shadowOf(Looper.getMainLooper()).idle();
        video.findViewById(R.id.video_detail_share).performClick();
        // Waits until the share dialog is shown and contains its WeChat view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.priravio.app.core.R.id.dialog_share_wechat) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void videoDetailWithoutGoodsClosesAndAGoodsWithOnePictureStillChats() {
        // An empty data extra makes the screen finish during setup.
        VideoDetailActivity empty = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent(app, VideoDetailActivity.class).putExtra("data", "")).setup().get();
        assertTrue(empty.isFinishing());

        String goods = "{\"itemid\":\"600100000001\",\"itemshorttitle\":\"连衣裙\",\"itemprice\":\"69\",\"itemendprice\":\"59\","
                + "\"couponmoney\":\"10\",\"fcode\":120,\"itempic\":\"https://img.shop-app.example/a.jpg\",\"videoid\":\"v1\"}";
        // Only paths ending in /hdk/info get this reply, a goods with a single picture; every
        // other request still goes to the server.
        Runnable restore = StandInBackend.answer("/hdk/info", "{\"code\":1,\"error\":0,\"msg\":\"ok\",\"data\":[{\"itemtitle\":\"法式连衣裙\","
                + "\"itempic\":\"https://img.shop-app.example/a.jpg\",\"taobao_image\":\"https://img.shop-app.example/a.jpg\"}]}");
        try {
            VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class,
                    new Intent(app, VideoDetailActivity.class).putExtra("data", goods)).setup().get();
            waitFor(() -> video.detailChatList != null);
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            waitFor(() -> video.chatList.size() == 1);
            // The chat line carries the itemtitle from the canned reply.
            assertEquals("法式连衣裙", video.chatList.get(0).getContent());
        } finally {
            // Runs even when an assertion fails, so later tests keep the unmodified client.
            restore.run();
        }
    }

    /** The next screen started, waited for; type null stands for any Activity not of the app. */
    private Intent next(Class<?> type) {
        // A one-element array, so the lambda can store the intent it pulled.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The class check is skipped for null, since an external intent has no component to
        // compare.
        if (type != null) assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    private static boolean shown(RecyclerView list, int position) {
        // A non-null holder means the row has been laid out and bound.
        return list.findViewHolderForAdapterPosition(position) != null;
    }

    private static void waitFor(BooleanSupplier condition) {
        // A condition already true returns without sleeping; otherwise up to 1000 rounds of 10 ms,
        // about 10 s, are tried.
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 1000 && !met; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // Runs the main looper's due work without moving its clock.
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }
}
