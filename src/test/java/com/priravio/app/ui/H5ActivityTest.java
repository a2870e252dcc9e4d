/*
 * Checks H5Activity and MiaoshaActivity under Robolectric through the WebView shadow. It covers
 * the URL and title each loads, the long-press image save, and how calls to the page's "base"
 * object become started activities or evaluated JavaScript. Intents are read back from the shadows
 * in the order they were started, and the main looper is idled wherever a call's effect is posted
 * rather than immediate.
 */
package com.priravio.app.ui;

import org.junit.After;
import com.priravio.app.testing.StandInBackend;
import static com.priravio.app.ui.WebPageTest.js;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.priravio.app.main.MiaoshaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** H5Activity (page, long-press image save, its JS object "base") and the flash-sale page. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    /** Lets late replies and the looper's pending work finish within this test. */
    @After
    public void settle() throws InterruptedException {
        StandInBackend.settle();
    }

    /**
     * The application, used to build intents and to read activities started outside the screen
     * itself.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loadsTheLinkAndSavesALongPressedImage() throws Exception {
        // The refresh and saveimage flags turn on the refresh button and the long-press save
        // checked below.
        Intent intent = new Intent(app, H5Activity.class).putExtra("title", "活动").putExtra("link", "https://h5.shop-app.example/webview/ddq/")
                .putExtra("refresh", true).putExtra("saveimage", true);
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        assertEquals("https://h5.shop-app.example/webview/ddq/", shadowOf(activity.mWebView).getLastLoadedUrl());
        assertEquals("活动", activity.mTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.mRefresh.getVisibility());

        // Fakes a long press on an image, here a bundled asset, so the handler has an image URL to
        // save.
        shadowOf(activity.mWebView).setHitTestResult(
                ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "file:///android_asset/share.png"));
        // The listener returns true, consuming the press, and shows a bottom menu whose sure
        // button starts the save.
        assertTrue(shadowOf(activity.mWebView).getOnLongClickListener().onLongClick(activity.mWebView));
        ShadowDialog.getLatestDialog().findViewById(R.id.d_bmenu_btn_sure).performClick();
        // The save finishes later, so the toast is polled for up to 500 rounds of 10 ms.
        for (int i = 0; i < 500 && !"保存成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bridgeOpensScreensAndAnswersVideoAd() throws Exception {
        Intent intent = new Intent(app, H5Activity.class).putExtra("link", "https://h5.shop-app.example/webview/ddq/");
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();

        // The arguments "600100000001", 120 and 1 come back as the sid, fcode and shop_type
        // extras; fcode is a float extra, so 120 reads as 120f.
        js(activity.mWebView, "base", "detail", "600100000001", 120, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600100000001", detail.getStringExtra("sid"));
        assertEquals(120f, detail.getFloatExtra("fcode", 0f), 0f);
        assertEquals(1, detail.getIntExtra("shop_type", -1));

        js(activity.mWebView, "base", "search", "连衣裙", 1);
        // The search screen starts from work posted to the main looper, so the looper is idled
        // before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("连衣裙", shadowOf(activity).getNextStartedActivity().getStringExtra("keyword"));

        js(activity.mWebView, "base", "openCategoryItem", 3786, "女装");
        assertEquals(SearchResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        js(activity.mWebView, "base", "videoAd", "{id:1}", "onVideoDone");
        shadowOf(Looper.getMainLooper()).idle();
        // The first argument is passed into the named callback: "{id:1}" with "onVideoDone" gives
        // javascript:onVideoDone({id:1}).
        assertEquals("javascript:onVideoDone({id:1})", shadowOf(activity.mWebView).getLastEvaluatedJavascript());
    }

    @Test
    public void flashSaleLoadsItsPageAndOpensDetail() throws Exception {
        MiaoshaActivity activity = Robolectric.buildActivity(MiaoshaActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.miaosha_web);
        assertEquals("https://h5.shop-app.example/webview/miaosha/", shadowOf(web).getLastLoadedUrl());

        js(web, "base", "detail", "600100000003", 250, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600100000003", detail.getStringExtra("sid"));
        assertEquals(250f, detail.getFloatExtra("fcode", 0f), 0f);

        // no Taobao app here: the link opens in the browser
        js(web, "base", "openTaoBao", "https://item.shop-app.example/item.htm?id=600100000003");
        shadowOf(Looper.getMainLooper()).idle();
        // The browser intent is read from the application's record of started activities.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://item.shop-app.example/item.htm?id=600100000003", view.getDataString());

        js(web, "base", "onBack");
        // onBack finishes the flash-sale screen itself.
        assertTrue(activity.isFinishing());
    }
}
