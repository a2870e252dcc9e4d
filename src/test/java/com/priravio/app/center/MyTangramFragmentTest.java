/*
 * Robolectric tests of MyTangramFragment, added by a fragment transaction to a bare BaseActivity
 * subclass, with StandInBackend installed and settled around each test. A logged-in user is made
 * through the backend's sms and register calls, then saved locally with points that differ from
 * the server's. The header then shows whether the fragment refreshed from the server. Rows of the
 * fragment's RecyclerView are reached by laying the list out at a fixed size, and clicks are
 * checked through the activities the host is asked to start. The message test also follows the
 * unread counts the host receives.
 */
package com.priravio.app.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.priravio.app.testing.StandInBackend.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.MessageBean;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.db.MessageRepository;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.testing.StandInBackend;
import com.priravio.app.ui.DetailActivity;
import com.priravio.app.ui.H5Activity;
import com.priravio.app.ui.LoginActivity;
import com.priravio.app.ui.MessageActivity;
import com.priravio.app.ui.OrderListActivity;
import com.priravio.app.ui.SchoolActivity;
import com.priravio.app.ui.ShareActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.time.Duration;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user centre tab: its header after login, the pages its rows open and its unread badge, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MyTangramFragmentTest {

    /** Hosts the tab as MainActivity does and keeps the unread count it is told. */
    public static class Host extends BaseActivity {
        /**
         * -1 stands for no count reported yet, and tests wait for the value they expect.
         */
        int badge = -1;

        @Override
        protected int getLayoutId() {
            // Any layout will do, since the fragment goes into android.R.id.content rather than
            // into a view of this layout.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void onUnreadCountChanged(int count) {
            // Keeps only the latest count, which the badge test polls with waitFor.
            badge = count;
        }
    }

    /**
     * Assigned by showTab, so the list is read through it only after showTab has run.
     */
    private MyTangramFragment fragment;

    @Before
    public void setUp() throws Exception {
        StandInBackend.install();
    }

    @After
    public void settle() throws InterruptedException {
        StandInBackend.settle();
    }

    private Host showTab() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        fragment = new MyTangramFragment();
        // commitNow attaches the fragment synchronously, so its views exist as soon as showTab
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The list's row at that position, after laying the list out at 720 x 1280 with that row in sight. */
    static View row(RecyclerView list, int position) {
        // Two passes are made: the first lays out and scrolls, and the second lays out again so
        // the row scrolled to gets bound.
        for (int i = 0; i < 2; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            list.scrollToPosition(position);
        }
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // Null while the row is not bound, for example before the adapter has its data, so waitFor
        // callers can keep polling.
        return row == null ? null : row.itemView;
    }

    /** The view of the list's first row with that id. */
    static View firstRow(RecyclerView list, int id) {
        View row = row(list, 0);
        return row == null ? null : row.findViewById(id);
    }

    private String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private String headerText(int id) {
        // Header views sit in the list's first row. Null while that row or view is missing lets
        // waitFor keep polling.
        View view = firstRow(fragment.mRecycler, id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** A user registered on the server and stored as the login stores it, with points the server no longer has. */
    private UserBean loggedInUser(String phone) throws InterruptedException {
        final String[] reply = new String[2];
        ApiClient.sendSms(phone, "app", new DataCallback() {
            @Override
            public void onData(String code) {
                // Register is called from inside the sms reply because it needs the code that
                // reply carries, and the password is sent through AppUtils.hash.
                ApiClient.register(phone, AppUtils.hash("abc12345"), code, "none", new DataCallback() {
                    @Override
                    public void onData(String data) {
                        reply[0] = data;
                    }
                });
            }
        });
        waitFor(() -> reply[0] != null);
        UserBean user = JSON.parseObject(reply[0], UserBean.class);
        // 12345 is saved locally but not held by the server, so a header showing 0 proves the
        // server's user replaced the stored one.
        user.setPoints(12345);
        new UserRepository().save(user);
        // Runs any main-thread work that follows the save before the tab is built.
        shadowOf(Looper.getMainLooper()).idle();
        return user;
    }

    @Test
    public void headerShowsTheUserTheServerReturns() throws Exception {
        UserBean user = loggedInUser("13800000201");
        Host host = showTab();
        // After the header shows 0, the stored user also has 0 points, so the refresh was written
        // back to the repository.
        waitFor(() -> user.getPhone().equals(headerText(R.id.my_phone))
                && AppUtils.formatMoney(0).equals(headerText(R.id.my_money)));
        assertEquals(0, new UserRepository().findUser().getPoints());

        row(fragment.mRecycler, 5).performClick();   // orders: 已失效
        Intent orders = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        // Row 5 passes type 3 to OrderListActivity, and the -1 default makes a missing extra fail.
        assertEquals(3, orders.getIntExtra("type", -1));
        row(fragment.mRecycler, 7).performClick();   // the free-get banner
        assertEquals(FreeGetActivity.class.getName(), nextStarted(host));
    }

    @Test
    public void guidesAndShareOpenFromTheTab() throws Exception {
        Host host = showTab();
        // With no stored user, this waits until row 16, the last one clicked here, is bound. Row 3
        // then leads to LoginActivity instead of the orders.
        waitFor(() -> row(fragment.mRecycler, 16) != null);
        row(fragment.mRecycler, 3).performClick();   // orders need a login
        assertEquals(LoginActivity.class.getName(), nextStarted(host));

        row(fragment.mRecycler, 15).performClick();   // 新手教程
        Intent guides = shadowOf(host).getNextStartedActivity();
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class, guides).setup().get();
        // SchoolActivity is built from the intent the tab started, and its first row opens
        // H5Activity at AppUtils.getSaveMoneyGuideUrl().
        row(school.findViewById(com.priravio.app.ui.R.id.school_recycler_view), 0).performClick();
        Intent page = shadowOf(school).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppUtils.getSaveMoneyGuideUrl(), page.getStringExtra("link"));

        row(fragment.mRecycler, 16).performClick();   // 分享好友
        Intent share = shadowOf(host).getNextStartedActivity();
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Storage permissions and a package with the share target's name are put in place before
        // ShareActivity is built and share_wx is clicked.
        shadowOf(host.getPackageManager()).installPackage(wechat);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        shadowOf(Looper.getMainLooper()).idle();   // a click after a click, as a person would tap
        activity.findViewById(com.priravio.app.ui.R.id.share_wx).performClick();
        // The started intent wraps another in EXTRA_INTENT, as a chooser does, and the inner one
        // names the share component and carries an image stream.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", send.getComponent().getClassName());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aNetworkErrorKeepsTheUserLoggedIn() throws Exception {
        UserBean user = loggedInUser("13800000202");
        // Counts requests to paths ending in /user/info and fails each one with IOException, which
        // the app receives as a network error.
        final int[] requests = {0};
        // The original client is kept so that finally can restore it, keeping the failure out of
        // later tests.
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/user/info")) {
                requests[0]++;
                throw new IOException("offline");
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            showTab();
            // Waits until the request has been tried and the header shows the locally saved 12345,
            // then runs one more second of looper time so any late reaction to the failure has
            // happened before the checks.
            waitFor(() -> requests[0] > 0 && AppUtils.formatMoney(12345).equals(headerText(R.id.my_money)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            OkHttpUtils.initClient(client);
        }
        // The user is still shown and stored after the failure, and the info call was made exactly
        // once.
        assertEquals(user.getPhone(), headerText(R.id.my_phone));
        assertNotNull(new UserRepository().findUser());
        assertEquals(1, requests[0]);   // the city lookup asks for the user once
    }

    @Test
    public void markingMessagesReadUpdatesTheBadge() throws Exception {
        MessageRepository messages = new MessageRepository();
        // Two messages are saved with no state set, and the host is told 2 once the tab is shown.
        for (int i = 1; i <= 2; i++) {
            MessageBean bean = new MessageBean();
            bean.setSid("60010000000" + i);
            bean.setSname("goods " + i);
            bean.setDate("2024-05-0" + i + " 10:00:00");
            messages.save(bean);
        }
        Host host = showTab();
        waitFor(() -> host.badge == 2);

        // MessageActivity is built apart from the host, yet the host's count still falls to 1
        // after a row is opened, so both read the same stored messages.
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(com.priravio.app.ui.R.id.message_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        firstRow(list, com.priravio.app.ui.R.id.recyc_message_item).performClick();
        assertEquals(DetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> host.badge == 1);

        activity.findViewById(com.priravio.app.ui.R.id.message_menu).performClick();
        RecyclerView menu = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.priravio.app.ui.R.id.menu_recycler_view);
        // The first item in the menu popup's list takes the host's count to 0.
        firstRow(menu, com.priravio.app.ui.R.id.menu_item).performClick();
        waitFor(() -> host.badge == 0);

        activity.onBackPressed();
        Intent result = shadowOf(activity).getResultIntent();
        // Back sets result code 456 with checked true and unread 0, and the defaults make missing
        // extras fail.
        assertEquals(456, shadowOf(activity).getResultCode());
        assertTrue(result.getBooleanExtra("checked", false));
        assertEquals(0, result.getIntExtra("unread", -1));

        activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        activity.findViewById(com.priravio.app.ui.R.id.message_menu).performClick();
        menu = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.priravio.app.ui.R.id.menu_recycler_view);
        // A fresh MessageActivity's second menu item is used, and after idling Realm finds no
        // MessageBean left.
        row(menu, 1).findViewById(com.priravio.app.ui.R.id.menu_item).performClick();   // 删除所有
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(messages.getRealm().where(MessageBean.class).findAll().isEmpty());
    }
}
