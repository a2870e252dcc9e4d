/*
 * Tests H5Fragment as MainActivity uses it for web tabs, hosting each one in a bare
 * FragmentActivity through host, or through recreated to rebuild it as after a rotation. A tab is
 * built either from a URL and a title or from a BottomButtonBean parsed from JSON. The bean's
 * requestParams name the user fields that are appended to pageUrl as a query string. The tests
 * then check the URL the WebView last loaded and what the page's "base" and "active" objects start
 * or evaluate.
 */
package com.priravio.app.ui;

import org.junit.After;
import com.priravio.app.testing.StandInBackend;
import static com.priravio.app.ui.WebPageTest.js;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.BottomButtonBean;
import com.priravio.app.core.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** MainActivity's web tabs (H5Fragment on BaseH5Fragment): the URL each loads, also once recreated, page login and the JS object "base". */
@RunWith(RobolectricTestRunner.class)
public class H5FragmentTest {

    /** Lets late replies and the looper's pending work finish within this test. */
    @After
    public void settle() throws InterruptedException {
        StandInBackend.settle();
    }

    @Test
    public void tabsLoadTheirPageUrls() {
        // The URL-and-title constructor shows the head bar with that title.
        H5Fragment pdd = host(new H5Fragment("https://h5.shop-app.example/webview/pdd/", "拼多多商城"));
        assertEquals("https://h5.shop-app.example/webview/pdd/", shadowOf(pdd.mWebView).getLastLoadedUrl());
        assertEquals("拼多多商城", pdd.mTitle.getText().toString());
        assertEquals(View.VISIBLE, pdd.headLayout.getVisibility());

        // requestParams pid and vscode are appended in that order as ?pid=&vscode=<version code>;
        // pid comes out empty because this test stores no user.
        BottomButtonBean button = JSON.parseObject("{\"pageType\":1,\"pageUrl\":\"https://h5.shop-app.example/webview/zero/\","
                + "\"requestParams\":[\"pid\",\"vscode\"]}", BottomButtonBean.class);
        H5Fragment tab = host(new H5Fragment(button));
        assertEquals("https://h5.shop-app.example/webview/zero/?pid=&vscode=" + AppUtils.getVersionCode(),
                shadowOf(tab.mWebView).getLastLoadedUrl());
    }

    @Test
    public void tabsTheSystemRecreatesLoadTheirPagesAgain() {
        // The fragment checked here is the instance the fragment manager restored, not the one
        // passed in, so both the URL and the title must survive recreation.
        H5Fragment pdd = recreated(new H5Fragment("https://h5.shop-app.example/webview/pdd/", "拼多多商城"));
        assertEquals("https://h5.shop-app.example/webview/pdd/", shadowOf(pdd.mWebView).getLastLoadedUrl());
        assertEquals("拼多多商城", pdd.mTitle.getText().toString());

        // Without requestParams the page URL loads with no query string added.
        BottomButtonBean button = JSON.parseObject("{\"pageType\":1,\"pageUrl\":\"https://h5.shop-app.example/webview/zero/\"}", BottomButtonBean.class);
        H5Fragment tab = recreated(new H5Fragment(button));
        assertEquals("https://h5.shop-app.example/webview/zero/", shadowOf(tab.mWebView).getLastLoadedUrl());
    }

    @Test
    public void pageLoginReloadsThatPageWithTheUser() throws Exception {
        BottomButtonBean button = JSON.parseObject("{\"pageType\":1,\"pageUrl\":\"https://h5.shop-app.example/webview/ddq/\","
                + "\"requestParams\":[\"phone\",\"pid\"]}", BottomButtonBean.class);
        H5Fragment tab = host(new H5Fragment(button));
        // The login call starts LoginActivity for a result from the host activity.
        js(tab.mWebView, "active", "login");
        ShadowActivity host = shadowOf(tab.getActivity());
        Intent login = host.getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The result's bean supplies phone and pid, and the page reloads with them in
        // requestParams order: phone=13800000007, then pid=P7.
        host.receiveResult(login, 789, new Intent().putExtra("bean", "{\"pid\":\"P7\",\"utoken\":\"T7\",\"phone\":\"13800000007\"}"));
        assertEquals("https://h5.shop-app.example/webview/ddq/?phone=13800000007&pid=P7", shadowOf(tab.mWebView).getLastLoadedUrl());
    }

    @Test
    public void bridgeOpensPagesAndScreensAndAnswersVideoAd() throws Exception {
        // An empty title is accepted by the URL constructor.
        H5Fragment tab = host(new H5Fragment("https://h5.shop-app.example/webview/ddq/", ""));
        ShadowActivity host = shadowOf(tab.getActivity());

        // open starts H5Activity with the link and the title as extras.
        js(tab.mWebView, "base", "open", "https://h5.shop-app.example/webview/zero/", "0元购", 0);
        Intent page = host.getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.shop-app.example/webview/zero/", page.getStringExtra("link"));
        assertEquals("0元购", page.getStringExtra("title"));

        // shop_type 2 and fcode 80 pass through here the same way as in H5Activity.
        js(tab.mWebView, "base", "detail", "600100000009", 80, 2);
        Intent detail = host.getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(80f, detail.getFloatExtra("fcode", 0f), 0f);
        assertEquals(2, detail.getIntExtra("shop_type", 0));

        // With the third argument, openCategoryItem passes 4093 on as the materialId extra.
        js(tab.mWebView, "base", "openCategoryItem", 4093, "美妆", 1);
        Intent category = host.getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(4093, category.getIntExtra("materialId", 0));

        // Unlike H5Activity's bridge, this one takes only the callback name and calls it with no
        // arguments.
        js(tab.mWebView, "base", "videoAd", "onVideoDone");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onVideoDone()", shadowOf(tab.mWebView).getLastEvaluatedJavascript());
    }

    /** Shows the fragment in an activity, as MainActivity shows a tab. */
    public static <F extends Fragment> F host(F fragment) {
        // setup drives the activity to resumed, and commitNow adds the fragment synchronously, so
        // its views exist when host returns.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Shows the fragment as host does, then recreates its activity as the system does after a rotation; returns the fragment restored in its place. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F recreated(F fragment) {
        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // recreate destroys the activity and builds a new one, restoring the fragment from saved
        // state.
        activity.recreate();
        // findFragmentById returns a plain Fragment, hence the unchecked cast; the lookup runs on
        // the new activity that get() now returns.
        return (F) activity.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
