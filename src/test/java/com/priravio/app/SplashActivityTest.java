/*
 * Robolectric tests of SplashActivity with StandInBackend installed and settled around each test.
 * The first follows a normal launch, which writes firstapp during setup and, once a reply arrives,
 * starts MainActivity and finishes. The second calls the ad listeners directly, checking that a
 * skipped ad or a missing ad still reaches MainActivity.
 */
package com.priravio.app;

import static com.priravio.app.MainActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.priravio.app.core.bean.BottomButtonBean;
import com.priravio.app.core.util.SpUtils;
import com.priravio.app.testing.StandInBackend;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SplashActivity against the stand-in backend: first-run flag, bottom config, ad switch, the way on to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void backend() throws Exception {
        StandInBackend.install();
    }

    @After
    public void settle() throws InterruptedException {
        StandInBackend.settle();
    }

    @Test
    public void splashRecordsTheFirstRunAndMovesOnToMainWithTheBottomConfig() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(SpUtils.contains(splash, "firstapp"));
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The bottomButton the splash holds travels in the main_btm extra, and only the names are
        // compared.
        assertEquals(splash.bottomButton.getName(), ((BottomButtonBean) main.getSerializableExtra("main_btm")).getName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aMissingOrEndedSplashAdGoesOnToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // onAdSkip alone, with no ad ever shown, is enough to start MainActivity.
        splash.csjListener.onAdSkip();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        SpUtils.put(splash, "splash_ad_flag", 1);
        // With splash_ad_flag at 1, a fresh listener's onNoAd leads, once the looper has advanced
        // two seconds, to another start of MainActivity and the flag reset to 0.
        new SplashTencentAdListener(splash).onNoAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, SpUtils.getInt(splash, "splash_ad_flag"));
    }
}
