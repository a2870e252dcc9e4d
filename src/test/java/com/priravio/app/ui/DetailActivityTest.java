package com.priravio.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.GuessLikeBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.db.WareRepository;
import com.priravio.app.testing.StandInBackend;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/** Goods detail against the stand-in backend: info, guess-you-like, history, collect, copy title and buying. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandInBackend.install();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void taobaoDetailShowsInfoGuessLikeAndIsSavedCollectedAndCopied() {
        Intent intent = new Intent(app, DetailActivity.class).putExtra("sid", "600100000001").putExtra("shop_type", 0);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        waitFor(() -> activity.sameAdapter.getData().size() > 0 && activity.imageAdapter.getData().size() > 0);

        assertTrue(activity.titleText.getText().toString().contains("碎花雪纺连衣裙"));
        // guess-you-like: the other Taobao goods of the same category
        for (GuessLikeBean like : activity.sameAdapter.getData()) {
            assertTrue(like.getTao_id().startsWith("6001000000"));
            assertFalse(like.getTao_id().equals("600100000001"));
        }
        WareBean saved = new WareRepository().findWare("sid", "600100000001");
        assertTrue(saved.isBrowsed());
        assertTrue(saved.getDtime(), saved.getDtime().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));

        activity.findViewById(R.id.detail_btm_collect).performClick();
        waitFor(() -> new WareRepository().findWare("sid", "600100000001").isCollected());

        RoboMenu menu = new RoboMenu(activity);
        activity.titleText.getCustomSelectionActionModeCallback().onPrepareActionMode(null, menu);
        activity.titleText.getCustomSelectionActionModeCallback().onActionItemClicked(null, new RoboMenuItem(R.id.detail_title_copy));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.titleText.getText().toString().trim(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void taobaoPurchaseOpensTheConvertedLinkAndTheCouponLinkOnlyAfterTenSeconds() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        shadowOf(app.getPackageManager()).installPackage(taobao);
        WareBean ware = new WareBean();
        ware.setSid("600100000007");
        ware.setSname("丝绒哑光口红");
        ware.setSprice(99);
        ware.setCoupon(30);
        ware.setCllink("https://coupon.example/600100000007");
        Intent intent = new Intent(app, DetailActivity.class).putExtra("data", JSON.toJSONString(ware)).putExtra("shop_type", 0);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();

        activity.findViewById(R.id.detail_btm_purchase).performClick();
        waitFor(() -> activity.ware.getCrslink() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(activity.ware.getCrslink(), opened.getDataString());
        assertTrue(opened.getDataString().startsWith("https://s.shop-app.example/"));

        clock.advanceTimeBy(9, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://coupon.example/600100000007", shadowOf(app).getNextStartedActivity().getDataString());
    }

    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
