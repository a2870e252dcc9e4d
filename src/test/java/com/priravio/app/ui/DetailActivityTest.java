/*
 * Drives DetailActivity under Robolectric against StandInBackend. Each test builds the screen from
 * an Intent carrying a "shop_type" and either a goods id ("sid") or a serialized WareBean
 * ("data"). Replies arrive off the main thread, so the tests poll with waitFor, which idles the
 * main looper between checks. Outgoing requests are read through sent(), which records each
 * request's path and form fields. setUp installs the backend before each test, and tearDown
 * settles it and resets RxJava's plugins, so a TestScheduler set in one test never reaches the
 * next.
 */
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
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.bean.convert.DtkDetailBean;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.db.DtkDetailRepository;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.db.WareRepository;
import com.priravio.app.testing.StandInBackend;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Goods detail against the stand-in backend: info, guess-you-like, history, collect, copy title and buying. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Robolectric's application; it builds the intents and reaches the package manager, the
     * clipboard and the record of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Installed before any activity is built, because the screens start requests during setup.
        StandInBackend.install();
    }

    @After
    public void tearDown() throws InterruptedException {
        StandInBackend.settle();
        // Removes the computation-scheduler handler that the purchase test installs, which would
        // otherwise leave later tests running timers on a clock nobody advances.
        RxJavaPlugins.reset();
    }

    @Test
    public void taobaoDetailShowsInfoGuessLikeAndItsNextPageAndIsCachedSavedCollectedAndCopied() {
        Intent intent = new Intent(app, DetailActivity.class).putExtra("sid", "600100000001").putExtra("shop_type", 0);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // Setup only starts the loading, and the assertions below need both the guess-you-like
        // list and the image list to have arrived.
        waitFor(() -> activity.sameAdapter.getData().size() > 0 && activity.imageAdapter.getData().size() > 0);

        assertTrue(activity.titleText.getText().toString().contains("碎花雪纺连衣裙"));
        // guess-you-like: the other Taobao goods of the same category
        for (GuessLikeBean like : activity.sameAdapter.getData()) {
            // Every entry shares the shown goods' ten-digit prefix, yet none of them is the shown
            // goods itself.
            assertTrue(like.getTao_id().startsWith("6001000000"));
            assertFalse(like.getTao_id().equals("600100000001"));
        }
        // Recording starts here, so the first guess-you-like page, already sent during setup, is
        // not in the list.
        List<String> sent = sent();
        // Passing the activity's own refresh layout acts like a pull-up on the list.
        activity.onLoadMore(activity.mRefreshLayout);
        waitFor(() -> sent.stream().anyMatch(r -> r.contains("/helps/like2")));
        // The pattern needs pageNum to be exactly 2: a line such as "/helps/like2?pageNum=2"
        // matches, but "pageNum=20" does not, since only "&" or the end may follow. The list is
        // the failure message, so a mismatch shows every recorded line.
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.matches(".*/helps/like2.*[?&]pageNum=2(&.*)?")));
        // The fetched detail is stored by goods id, and the goods is saved as browsed with a
        // timestamp of the form yyyy-MM-dd HH:mm:ss: four digits, then two-digit fields.
        assertTrue(new DtkDetailRepository().findByGoodsId("600100000001").getTitle().contains("碎花雪纺连衣裙"));
        WareBean saved = new WareRepository().findWare("sid", "600100000001");
        assertTrue(saved.isBrowsed());
        assertTrue(saved.getDtime(), saved.getDtime().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));

        activity.findViewById(R.id.detail_btm_collect).performClick();
        // The repository is polled rather than read once, so the test holds whether the collect
        // flag is written at once or after a reply.
        waitFor(() -> new WareRepository().findWare("sid", "600100000001").isCollected());

        RoboMenu menu = new RoboMenu(activity);
        // onPrepareActionMode runs first with a fresh menu so the callback can set up its items;
        // then the copy item is clicked by its id.
        activity.titleText.getCustomSelectionActionModeCallback().onPrepareActionMode(null, menu);
        activity.titleText.getCustomSelectionActionModeCallback().onActionItemClicked(null, new RoboMenuItem(R.id.detail_title_copy));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the title trimmed of surrounding whitespace, not the raw TextView text.
        assertEquals(activity.titleText.getText().toString().trim(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void cachedDetailIsShownWithoutTheServer() {
        DtkDetailBean cached = new DtkDetailBean();
        cached.setGoodsId("600199999999"); // unknown to the stand-in server
        cached.setTitle("缓存里的长袖衬衫");
        new DtkDetailRepository().save(cached);
        // The detail is polled until readable, so it is in the repository before setup looks it
        // up.
        waitFor(() -> new DtkDetailRepository().findByGoodsId("600199999999") != null);
        Intent intent = new Intent(app, DetailActivity.class).putExtra("sid", "600199999999").putExtra("shop_type", 0);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // There is no waitFor after setup: the cached title must already be on screen when setup
        // returns, and the goods is still recorded as browsed.
        assertTrue(activity.titleText.getText().toString().contains("缓存里的长袖衬衫"));
        assertTrue(new WareRepository().findWare("sid", "600199999999").isBrowsed());
    }

    @Test
    public void taobaoPurchaseOpensTheConvertedLinkAndTheCouponLinkOnlyAfterTenSeconds() {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler use now runs on this clock, which moves only when
        // advanceTimeBy is called, so the ten-second wait below takes no real time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        // Registering a package named com.taobao.taobao with the shadow package manager makes it
        // appear installed to the activity.
        shadowOf(app.getPackageManager()).installPackage(taobao);
        WareBean ware = new WareBean();
        ware.setSid("600100000007");
        ware.setSname("丝绒哑光口红");
        ware.setSprice(99);
        ware.setCoupon(30);
        ware.setCllink("https://coupon.example/600100000007");
        // The goods arrives serialized as "data" rather than as a sid, and it already carries its
        // coupon link.
        Intent intent = new Intent(app, DetailActivity.class).putExtra("data", JSON.toJSONString(ware)).putExtra("shop_type", 0);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();

        List<String> sent = sent();
        activity.findViewById(R.id.detail_btm_purchase).performClick();
        // crslink is filled when the convert reply arrives; the convert request itself is checked
        // among what sent recorded.
        waitFor(() -> activity.ware.getCrslink() != null);
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.contains("/v2/helps/convert?")));
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The first started activity opens that converted link, which the backend hands out under
        // the short-link host.
        assertEquals(activity.ware.getCrslink(), opened.getDataString());
        assertTrue(opened.getDataString().startsWith("https://s.shop-app.example/"));

        // Nine seconds open nothing and the tenth opens the coupon link (9 + 1 = 10), so the delay
        // is exactly ten seconds.
        clock.advanceTimeBy(9, TimeUnit.SECONDS);
        // Idling the main looper after each advance lets work posted back to the main thread run
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://coupon.example/600100000007", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void pddPurchaseAsksForAuthorisationThenOpensTheConvertedLinkInPinduoduo() throws Exception {
        UserBean user = register("13800000011");
        // The user is registered on the backend and stored locally; its pid is what the auth URL
        // below is tied to.
        new UserRepository().save(user);
        WareBean ware = new WareBean();
        ware.setSid("900200000039");
        ware.setSname("奶油夏威夷果");
        ware.setMtype(2);
        Intent intent = new Intent(app, DetailActivity.class).putExtra("data", JSON.toJSONString(ware)).putExtra("shop_type", 2);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // Waits until the stored user is readable before the first click.
        waitFor(() -> new UserRepository().findUser() != null);

        activity.findViewById(R.id.detail_btm_purchase).performClick();
        // The first click stops at an authorisation dialog instead of opening a link; waiting for
        // the auth button confirms which dialog it is.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.d_detail_auth_btn) != null);

        // Requests the auth page for this pid through the app's own OkHttp client, so it reaches
        // the same backend; after this the second click is expected to open a link instead of the
        // dialog.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder()
                .url("https://h5.coupon-shop.example/pdd/auth?pid=" + user.getPid()).build()).execute().close();
        PackageInfo pdd = new PackageInfo();
        pdd.packageName = "com.xunmeng.pinduoduo";
        // With the Pinduoduo package installed, the link opens through its own scheme.
        shadowOf(app.getPackageManager()).installPackage(pdd);
        activity.findViewById(R.id.detail_btm_purchase).performClick();
        // peek leaves the intent in place so the next line can take it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        String opened = shadowOf(app).getNextStartedActivity().getDataString();
        // The opened URI uses the pinduoduo scheme and names the goods with itemId, followed
        // directly by a code parameter.
        assertTrue(opened, opened.startsWith("pinduoduo://com.xunmeng.pinduoduo/") && opened.contains("itemId=900200000039&code="));
    }

    /**
     * Registers a phone as the app would: the SMS reply's data is taken as the verification code
     * and passed to register, whose reply is parsed into a UserBean. Only onData is overridden, so
     * a failed call leaves the slot null and waitFor times out.
     */
    private static UserBean register(String phone) {
        // A one-element array lets the anonymous callback hand its reply back.
        String[] reply = new String[1];
        DataCallback callback = new DataCallback() {
            @Override
            public void onData(String data) {
                reply[0] = data;
            }
        };
        ApiClient.sendSms(phone, "", callback);
        waitFor(() -> reply[0] != null);
        String code = reply[0];
        // Cleared before reuse; otherwise the next waitFor would return at once on the SMS reply.
        reply[0] = null;
        ApiClient.register(phone, "pwd123456", code, "杭州", callback);
        waitFor(() -> reply[0] != null);
        return JSON.parseObject(reply[0], UserBean.class);
    }

    /** Each request sent from now on, as its path and form fields. */
    private static List<String> sent() {
        // A thread-safe list, since the interceptor appends on OkHttp's threads while the test
        // thread reads.
        List<String> sent = new CopyOnWriteArrayList<>();
        // Rebuilds the shared client from the current one with one more interceptor and installs
        // it in OkHttpUtils, so only calls made after this point are seen.
        OkHttpUtils.initClient(OkHttpUtils.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            StringBuilder line = new StringBuilder(chain.request().url().encodedPath());
            // Only form bodies add fields; any other request is recorded as its bare path.
            if (chain.request().body() instanceof FormBody) {
                FormBody form = (FormBody) chain.request().body();
                for (int i = 0; i < form.size(); i++) {
                    // The first field is joined with "?" and the rest with "&": fields a=1 and b=2
                    // on path /p give "/p?a=1&b=2".
                    line.append(i == 0 ? '?' : '&').append(form.name(i)).append('=').append(form.value(i));
                }
            }
            sent.add(line.toString());
            // The request is passed on unchanged, so recording never alters what the backend
            // receives.
            return chain.proceed(chain.request());
        }).build());
        return sent;
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each round, so it gives up
     * after about five seconds. The condition is checked again after the loop, so one that turns
     * true on the last round still passes.
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
