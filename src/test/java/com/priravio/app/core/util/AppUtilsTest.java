/*
 * Checks three AppUtils helpers: the digest and hash used for request tokens, formatting of
 * integer amounts to two decimals, and the tick sequence of countdown. The countdown test swaps
 * RxJava's computation scheduler for a TestScheduler and Android's main-thread scheduler for
 * trampoline, so virtual time drives every tick synchronously. The @After hook resets both plugin
 * hooks so later tests get the real schedulers again.
 */
package com.priravio.app.core.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.priravio.app.core.callback.Listener;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules requests, prices and the SMS countdown rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUtilsTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void requestTokenIsMd5HexOfTheJoinedValues() {
        // The digest of "foo_bar" is pinned to a fixed 32-character hex string, and hash must
        // return the same value for the same input.
        assertEquals("5c7d96a3dd7a87850a2ef34087565a6e", AppUtils.digest("foo_bar"));
        assertEquals(AppUtils.digest("foo_bar"), AppUtils.hash("foo_bar"));
    }

    @Test
    public void centsBecomeYuanWithTwoDecimals() {
        // Each formatter divides by 100 and prints two decimals: 1230 gives 12.30, 5 gives 0.05
        // and 50 gives 0.50.
        assertEquals("12.30", AppUtils.formatPrice(1230));
        // rebates under 0.10 read "0.0x", which the lists hide
        assertEquals("0.05", AppUtils.formatFanli(5L));
        assertEquals("0.50", AppUtils.formatAmount(50));
    }

    @Test
    public void countdownTicksDownThenResetsTheCaller() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Trampoline runs main-thread work at once on the calling thread, so got is filled inside
        // advanceTimeBy.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        List<String> got = new ArrayList<>();
        AppUtils.countdown(2, new Listener<Long>() {
            @Override public void onStart() { got.add("start"); }
            @Override public void onNext(Long left) { got.add(left + "s"); }
            @Override public void onFinish() { got.add("finish"); }
        }).subscribe();
        // The first second of virtual time fires the ticks at 0 and 1 second, giving 2s and 1s.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("2s", "1s"), got);
        // The tick at 2 seconds gives 0s, then onStart and onFinish run in that order once the
        // count is over.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("2s", "1s", "0s", "start", "finish"), got);
    }
}
