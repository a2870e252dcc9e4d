package com.priravio.app.ui;

import static com.priravio.app.ui.WebActivityTest.js;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.priravio.app.center.FreeGetActivity;
import com.priravio.app.core.adv.csj.CVideoActivity;
import com.priravio.app.core.adv.tencent.NVideoActivity;
import com.priravio.app.main.MiaoshaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Screens on core.base.BaseH5Activity and its JS object "base": flash sale, free-get, reward video. */
@RunWith(RobolectricTestRunner.class)
public class H5BridgeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void flashSaleLoadsItsPageAndOpensDetail() throws Exception {
        MiaoshaActivity activity = Robolectric.buildActivity(MiaoshaActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.miaosha_web);
        assertEquals("https://h5.shop-app.example/webview/miaosha/", shadowOf(web).getLastLoadedUrl());

        js(web, "base", "detail", "600100000003", 250, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600100000003", detail.getStringExtra("sid"));
        assertEquals(250, detail.getIntExtra("fcode", 0));
        assertEquals(1, detail.getIntExtra("shop_type", 0));

        js(web, "base", "onBack");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void freeGetLogsInThenLoadsTheUserPageAndGoesBackInThePage() throws Exception {
        FreeGetActivity activity = Robolectric.buildActivity(FreeGetActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.free_web_view);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("https://h5.freeget-portal.example/mfc", shadowOf(web).getLastLoadedUrl());
        assertEquals(0, js(web, "active", "isLogined"));

        js(web, "active", "login");
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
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
        shadowOf(web).pushEntryToHistory(page);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardVideoWithoutAnAdAnswersThePageCallback() {
        MiaoshaActivity page = Robolectric.buildActivity(MiaoshaActivity.class).setup().get();
        WebView web = page.findViewById(R.id.miaosha_web);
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
}
