package com.priravio.app.other;

import org.junit.After;
import com.priravio.app.testing.StandInBackend;
import static com.priravio.app.ui.H5FragmentTest.host;
import static com.priravio.app.ui.WebPageTest.js;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.util.UrlBuilder;
import com.priravio.app.ui.LoginActivity;
import com.priravio.app.ui.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The category and free-draw tabs (BaseH5Fragment): the page each loads, search bar, page login and back. */
@RunWith(RobolectricTestRunner.class)
public class WebTabTest {

    /** Lets late replies and the looper's pending work finish within this test. */
    @After
    public void settle() throws InterruptedException {
        StandInBackend.settle();
    }

    @Test
    public void categoryTabLoadsItsPageAndOpensSearch() {
        CategoryFragment tab = host(new CategoryFragment());
        assertEquals("https://h5.shop-app.example/webview/category/", shadowOf(tab.webview).getLastLoadedUrl());

        tab.mSrchBarLayout.performClick();
        // runs ButterKnife's re-enable of clicks, which a later test would otherwise lose
        shadowOf(Looper.getMainLooper()).idle();
        Intent search = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void freeDrawTabLogsInFromThePageAndReturnsOnBack() throws Exception {
        FreeChouFragment tab = host(new FreeChouFragment());
        assertEquals("https://h5.shop-portal.example/mfc/#/", shadowOf(tab.mWebView).getLastLoadedUrl());

        js(tab.mWebView, "active", "login");
        ShadowActivity host = shadowOf(tab.getActivity());
        Intent login = host.getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        String bean = "{\"pid\":\"P9\",\"utoken\":\"T9\",\"phone\":\"13800000009\"}";
        host.receiveResult(login, 789, new Intent().putExtra("bean", bean));
        String page = UrlBuilder.getFreeChouUrl(RuntimeEnvironment.getApplication(), JSON.parseObject(bean, UserBean.class));
        assertEquals(page, shadowOf(tab.mWebView).getLastLoadedUrl());

        // MainActivity's back on this tab: inside the page, the page is asked to return
        shadowOf(tab.mWebView).pushEntryToHistory(page + "&item=3");
        tab.reportReturn();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:returnUn()", shadowOf(tab.mWebView).getLastEvaluatedJavascript());
    }
}
