/*
 * Checks that HtmlActivity and InfoActivity load a bundled asset page. It also checks that
 * FreeGetActivity's page can call its JavaScript interfaces, receive a login through an activity
 * result, go back inside the page and get reward-video callbacks. The js helper looks up a
 * registered interface object by name through the WebView shadow and calls the public method whose
 * name and argument count match, the way page script would. Anything sent back to the page is read
 * as the last evaluated javascript URL.
 */
package com.priravio.app.ui;

import org.junit.After;
import com.priravio.app.testing.StandInBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.priravio.app.center.FreeGetActivity;
import com.priravio.app.core.adv.csj.CVideoActivity;
import com.priravio.app.core.adv.tencent.NVideoActivity;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The about screen and HtmlActivity's asset pages; free-get on core.base.BaseH5Activity (JS objects "active" and "base"); reward video. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /** Lets late replies and the looper's pending work finish within this test. */
    @After
    public void settle() throws InterruptedException {
        StandInBackend.settle();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void htmlActivityShowsThePrivacyAssetPage() throws Exception {
        Intent intent = new Intent(app, HtmlActivity.class)
                .putExtra("title", "隐私政策").putExtra("link", "file:////android_asset/private.html");
        HtmlActivity activity = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
        assertEquals("隐私政策", activity.mTitle.getText().toString());
        // The link is loaded exactly as given, four slashes included; opening the asset afterwards
        // proves private.html exists in the build.
        assertEquals("file:////android_asset/private.html", shadowOf(activity.mWebView).getLastLoadedUrl());
        app.getAssets().open("private.html").close();
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyPage() throws Exception {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // The expected text depends on the version name of the test build.
        assertEquals("Ver:1.0", info.mVersion.getText().toString());
        info.mPrivacy.performClick();
        Intent page = shadowOf(info).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:////android_asset/private.html", page.getStringExtra("link"));
    }

    @Test
    public void freeGetLogsInThenLoadsTheUserPageAndGoesBackInThePage() throws Exception {
        FreeGetActivity activity = Robolectric.buildActivity(FreeGetActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.free_web_view);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("https://h5.freeget-portal.example/mfc", shadowOf(web).getLastLoadedUrl());
        // isLogined answers 0 before login and 1 after it.
        assertEquals(0, js(web, "active", "isLogined"));

        js(web, "active", "login");
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Result code 789 with a bean extra of user JSON is how the login hands back. The page
        // then reloads with pid and utoken in its query, and the assertion checks both.
        shadow.receiveResult(login.intent, 789, new Intent()
                .putExtra("bean", "{\"pid\":\"P100\",\"utoken\":\"T100\",\"phone\":\"13800000001\"}"));
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.contains("pid=P100") && page.contains("utoken=T100"));
        assertEquals(1, js(web, "active", "isLogined"));

        // back inside the page asks the page to return; on the start page it closes the screen
        shadowOf(web).pushEntryToHistory(page + "&item=2");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:returnUn()", shadowOf(web).getLastEvaluatedJavascript());
        assertFalse(activity.isFinishing());
        // With the start page as the newest entry, back no longer has a page to return to inside
        // the WebView and closes the activity.
        shadowOf(web).pushEntryToHistory(page);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // no user is stored, so the next visit opens the visitor's page, not the last user's
        FreeGetActivity next = Robolectric.buildActivity(FreeGetActivity.class).setup().get();
        assertEquals("https://h5.freeget-portal.example/mfc", shadowOf((WebView) next.findViewById(R.id.free_web_view)).getLastLoadedUrl());
    }

    @Test
    public void rewardVideoWithoutAnAdAnswersThePageCallback() throws Exception {
        FreeGetActivity page = Robolectric.buildActivity(FreeGetActivity.class).setup().get();
        WebView web = page.findViewById(R.id.free_web_view);
        // no reward video is configured, so videoAd answers the page's callback at once
        js(web, "base", "videoAd", "onVideoDone", "1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onVideoDone(1)", shadowOf(web).getLastEvaluatedJavascript());

        // Each video screen, opened with no ad, finishes at once with result code 4002 and state
        // -1. Passing that result back under request code 4001 must call the Intent's callback
        // with its obj, so "onReward" and "7" give javascript:onReward(7).
        for (Class<? extends Activity> video : new Class[]{CVideoActivity.class, NVideoActivity.class}) {
            Intent request = new Intent(app, video).putExtra("callback", "onReward").putExtra("obj", "7");
            Activity activity = Robolectric.buildActivity(video, request).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
            assertEquals(4002, shadowOf(activity).getResultCode());
            Intent result = shadowOf(activity).getResultIntent();
            assertEquals(-1, result.getIntExtra("state", 0));

            page.onActivityResult(4001, 4002, result);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("javascript:onReward(7)", shadowOf(web).getLastEvaluatedJavascript());
        }
    }

    /** Calls a method of the JS object the page sees under {@code name}, as the page would. */
    public static Object js(WebView webView, String name, String method, Object... args) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface(name);
        // getMethods lists public methods only, inherited ones included. The first method with a
        // matching name and argument count is used, so overloads with the same count depend on
        // reflection order. setAccessible lets the call succeed even when the bridge's own class
        // is not public.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                assertTrue(method + " is not visible to the page", m.isAnnotationPresent(JavascriptInterface.class));
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        // Reaching this point means no public method matched both the name and the argument count.
        throw new AssertionError("no " + name + "." + method);
    }
}
