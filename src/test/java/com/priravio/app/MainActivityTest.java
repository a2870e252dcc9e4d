/*
 * Robolectric tests that build MainActivity with StandInBackend installed before each test and
 * settled after it. Each test drives the activity through clicks, stored preferences and
 * repository writes, then checks tabs, dialogs, started activities and stored values. Backend
 * replies come back on other threads, so most checks go through await rather than a single looper
 * idle. SplashActivityTest and StartAppTest import await statically.
 */
package com.priravio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.GuideActivity;
import com.priravio.app.core.bean.MessageBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.clipboard.ClipboardHelper;
import com.priravio.app.core.db.ActiveRepository;
import com.priravio.app.core.db.MessageRepository;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.SpUtils;
import com.priravio.app.main.MainFragment;
import com.priravio.app.other.CategoryFragment;
import com.priravio.app.testing.StandInBackend;
import com.priravio.app.ui.DetailActivity;
import com.priravio.app.ui.H5Activity;
import com.priravio.app.ui.SearchActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.security.Permission;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** MainActivity's jobs against the stand-in backend: bottom bar, badge, agreement, clipboard, popup, back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void backend() throws IOException {
        StandInBackend.install();
    }

    @After
    public void settle() throws InterruptedException {
        StandInBackend.settle();
    }

    /** Runs the main looper (and its clock) until the condition holds; replies come from other threads. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Each pass sleeps 10 ms of real time so worker threads can reply, then advances the main
        // looper clock by 10 ms so posted and delayed work runs. After 1000 passes, about ten
        // seconds of each, the loop gives up.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // The condition is checked once more so that a timeout fails the test here instead of
        // letting the caller go on.
        assertTrue(done.getAsBoolean());
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A user who accepted the agreement on an earlier launch. */
    static MainActivity returningUser() {
        // The flag is stored before setup runs create, start and resume, so no agreement dialog
        // appears, as aReturningUserReportsTheActivationWithoutTheAgreement checks.
        SpUtils.put(app(), "user_argument", true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    static Fragment shownTab(MainActivity main) {
        // Idling first commits pending fragment transactions, so the lookup sees the tab chosen by
        // the last click.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static Dialog dialogWith(int viewId) throws InterruptedException {
        // A dialog may open only after a reply, so this waits until the latest one is showing and
        // holds the view.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String startedScreen(MainActivity main) {
        // Peeking leaves the intent queued, so the clipboard tests can still take it with
        // getNextStartedActivity for its extras.
        Intent next = shadowOf(main).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void bottomBarIsLocalUntilTheRemoteConfigArrivesThenCached() throws Exception {
        // The interceptor holds any request whose X-Original-Host starts with cdn. for up to five
        // seconds, so the checks before countDown see the activity without a remote bar.
        // String.valueOf turns a missing header into "null", which never matches.
        CountDownLatch cdn = new CountDownLatch(1);
        OkHttpUtils.initClient(OkHttpUtils.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            try {
                if (String.valueOf(chain.request().header("X-Original-Host")).startsWith("cdn.")) cdn.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return chain.proceed(chain.request());
        }).build());
        MainActivity main = returningUser();
        // Before any reply the button list is empty and the local tabs are in use, with
        // MainFragment shown first and rbFL switching to CategoryFragment.
        assertTrue(main.bottomButtons.isEmpty());
        assertEquals(app().getString(R.string.main_tab_sy), main.rbSY.getText().toString());
        assertTrue(shownTab(main) instanceof MainFragment);
        main.rbFL.performClick();
        assertTrue(shownTab(main) instanceof CategoryFragment);

        cdn.countDown();
        await(() -> !TextUtils.isEmpty(SpUtils.getString(app(), "btm_json")));
        assertEquals(5, main.bottomButtons.size());
        // The second activity is only created and read at once, so its buttons must come from
        // create alone, which has the stored btm_json to use.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(main.bottomButtons.get(3).getName(), again.bottomButtons.get(3).getName());
    }

    @Test
    public void unreadBadgeFollowsTheUnreadMessagesBackToZero() throws Exception {
        MainActivity main = returningUser();
        // A message saved with state 0 raises the rbWD count to 1, and markAllRead brings it back
        // to 0. The activity therefore follows repository changes after it has started.
        MessageBean message = new MessageBean();
        message.setSid("600100000001");
        message.setState(0);
        MessageRepository messages = new MessageRepository();
        messages.save(message);
        await(() -> main.rbWD.getUnreadMessageNum() == 1);
        messages.markAllRead();
        await(() -> main.rbWD.getUnreadMessageNum() == 0);
    }

    @Test
    public void acceptingTheAgreementStoresItAndReportsTheActivation() throws Exception {
        grantPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No activation record exists for today until d_argu_agree is clicked. The click stores
        // the flag, sets hasUserAgreement and, after replies arrive, leads to a record.
        assertNull(new ActiveRepository().findByToday());
        dialogWith(R.id.d_argu_agree).findViewById(R.id.d_argu_agree).performClick();
        assertTrue(SpUtils.getBoolean(app(), "user_argument"));
        assertTrue(main.hasUserAgreement);
        await(() -> new ActiveRepository().findByToday() != null);
    }

    @Test
    public void aReturningUserReportsTheActivationWithoutTheAgreement() throws Exception {
        grantPermissions();
        returningUser();
        await(() -> new ActiveRepository().findByToday() != null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void agreementLinksOpenTheAssetPagesAndRefusingExits() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog agreement = dialogWith(R.id.d_argu_policy);
        TextView policy = agreement.findViewById(R.id.d_argu_policy);
        ((Spanned) policy.getText()).getSpans(0, policy.length(), ClickableSpan.class)[1].onClick(policy);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:////android_asset/private.html", page.getStringExtra("link"));

        // Refusing calls System.exit, which would end the test JVM. A SecurityManager that allows
        // every permission but throws on checkExit turns the exit into an exception carrying its
        // status.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            agreement.findViewById(R.id.d_argu_disagree).performClick();
            fail("refusing the agreement did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The previous manager is restored in finally, so later tests run with it even when an
            // assertion here fails.
            System.setSecurityManager(before);
        }
        assertFalse(SpUtils.getBoolean(app(), "user_argument"));
    }

    @Test
    public void startupConfigStoresTheMainAdSwitchAsSent() throws Exception {
        MainActivity main = returningUser();
        // The startup reply sets the switch to 1. A reply whose data is the string 0 then stores
        // 0, so the value is taken from the reply.
        await(() -> AppUtils.getAdSwitch(app()) == 1);
        new AdConfigCallback(main).onResponse("{\"code\":1,\"data\":\"0\"}", 0);
        assertEquals(0, AppUtils.getAdSwitch(app()));
    }

    @Test
    public void aGoodsLinkOnTheClipboardOffersItsDetail() throws Exception {
        // The d_smart_btn dialog offers the goods link. Its button starts DetailActivity with a
        // WareBean as JSON in the data extra, and its sid is the id taken from the link.
        ClipboardHelper.copyText(app(), "https://item.shop-app.example/item.htm?id=600100000001");
        MainActivity main = returningUser();
        dialogWith(R.id.d_smart_btn).findViewById(R.id.d_smart_btn).performClick();
        assertEquals(DetailActivity.class.getName(), startedScreen(main));
        WareBean ware = JSON.parseObject(shadowOf(main).getNextStartedActivity().getStringExtra("data"), WareBean.class);
        assertEquals("600100000001", ware.getSid());
    }

    @Test
    public void plainTextOnTheClipboardOffersASearch() throws Exception {
        // Text that is not a goods link gets the search dialog instead, and the keyword extra
        // carries it unchanged.
        ClipboardHelper.copyText(app(), "连衣裙");
        MainActivity main = returningUser();
        dialogWith(R.id.search_vague_sure).findViewById(R.id.search_vague_sure).performClick();
        assertEquals(SearchActivity.class.getName(), startedScreen(main));
        assertEquals("连衣裙", shadowOf(main).getNextStartedActivity().getStringExtra("keyword"));
    }

    @Test
    public void homePopupLeadsToTheGuide() throws Exception {
        AppUtils.setMainAdSwitch(app(), 1);
        SpUtils.put(app(), "startup_time", 1);
        MainActivity main = returningUser();
        dialogWith(R.id.d_nine_fun_img).findViewById(R.id.d_nine_fun_img).performClick();
        assertEquals(GuideActivity.class.getName(), startedScreen(main));
    }

    @Test
    public void aStoredBarWithEveryButtonHiddenStartsOnTheLocalTabs() throws Exception {
        // The one stored button has isShow 0, so no remote button is visible and the local tabs
        // are used.
        SpUtils.put(app(), "btm_json", "[{\"name\":\"首页\",\"pageType\":100,\"isShow\":0}]");
        MainActivity main = returningUser();
        assertTrue(shownTab(main) instanceof MainFragment);
    }

    @Test
    public void backOnTheHomeTabOfTheRemoteBarAsksToConfirmThenFinishes() throws Exception {
        MainActivity main = returningUser();
        // Once the five remote buttons are in, back on the first tab asks to confirm before
        // d_base_sure finishes the activity.
        await(() -> main.bottomButtons.size() == 5);
        main.onBackPressed();
        dialogWith(R.id.d_base_sure).findViewById(R.id.d_base_sure).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnTheRemoteWebTabAsksItsPageToReturn() throws Exception {
        MainActivity main = returningUser();
        await(() -> main.bottomButtons.size() == 5);
        // the bar is built once more, on the home tab, when the remote icons have loaded
        await(() -> ShadowLog.getLogs().stream().anyMatch(log -> "reloadBtmIcon() true".equals(log.msg)));
        main.rbHQ.performClick();
        WebView page = shownTab(main).getView().findViewById(R.id.h5_web_view);
        // The pushed history entry gives the page somewhere to go back to. Back is then handed to
        // the page as the returnUn script instead of leaving the tab.
        shadowOf(page).pushEntryToHistory(shadowOf(page).getLastLoadedUrl() + "&item=3");
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:returnUn()", shadowOf(page).getLastEvaluatedJavascript());
    }
}
