package com.priravio.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** HtmlActivity and H5Activity: the page each loads, H5Activity's long-press image save and its JS object "base". */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void htmlActivityShowsThePrivacyAssetPage() throws Exception {
        Intent intent = new Intent(app, HtmlActivity.class)
                .putExtra("title", "隐私政策").putExtra("link", "file:////android_asset/private.html");
        HtmlActivity activity = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
        assertEquals("隐私政策", activity.mTitle.getText().toString());
        assertEquals("file:////android_asset/private.html", shadowOf(activity.mWebView).getLastLoadedUrl());
        app.getAssets().open("private.html").close();
    }

    @Test
    public void h5ActivityLoadsTheLinkAndSavesALongPressedImage() {
        Intent intent = new Intent(app, H5Activity.class).putExtra("title", "活动").putExtra("link", "https://h5.shop-app.example/webview/ddq/")
                .putExtra("refresh", true).putExtra("saveimage", true);
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        assertEquals("https://h5.shop-app.example/webview/ddq/", shadowOf(activity.mWebView).getLastLoadedUrl());
        assertEquals("活动", activity.mTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.mRefresh.getVisibility());

        shadowOf(activity.mWebView).setHitTestResult(
                ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "file:///android_asset/share.png"));
        assertTrue(shadowOf(activity.mWebView).getOnLongClickListener().onLongClick(activity.mWebView));
        ShadowDialog.getLatestDialog().findViewById(R.id.d_bmenu_btn_sure).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void h5ActivityBridgeOpensScreensAndAnswersVideoAd() throws Exception {
        Intent intent = new Intent(app, H5Activity.class).putExtra("link", "https://h5.shop-app.example/webview/ddq/");
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();

        js(activity.mWebView, "base", "detail", "600100000001", 120, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600100000001", detail.getStringExtra("sid"));
        assertEquals(1, detail.getIntExtra("shop_type", -1));

        js(activity.mWebView, "base", "search", "连衣裙", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("连衣裙", shadowOf(activity).getNextStartedActivity().getStringExtra("keyword"));

        js(activity.mWebView, "base", "openCategoryItem", 3786, "女装");
        assertEquals(SearchResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // no reward video is configured, so the page's callback is answered at once
        js(activity.mWebView, "base", "videoAd", "{id:1}", "onVideoDone");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onVideoDone({id:1})", shadowOf(activity.mWebView).getLastEvaluatedJavascript());
    }

    /** Calls a method of the JS object the page sees under {@code name}, as the page would. */
    public static Object js(WebView webView, String name, String method, Object... args) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface(name);
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                assertTrue(method + " is not visible to the page", m.isAnnotationPresent(JavascriptInterface.class));
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        throw new AssertionError("no " + name + "." + method);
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
