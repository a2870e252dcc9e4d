package com.priravio.app.core.view.rotary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The lucky wheel stops with the slot it was told under the pointer (top), then calls back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LuckyRotaryViewTest {

    @Test
    public void stopRotateLandsOnTheToldSlotThenCallsBack() {
        LuckyRotaryView wheel = new LuckyRotaryView(RuntimeEnvironment.getApplication());
        wheel.setNames(new String[]{"a", "b", "c", "d", "e", "f", "g", "h"});
        final boolean[] ended = {false};
        wheel.startRotate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));

        wheel.stopRotate(5);
        // set after stopRotate, as LuckyRotaryActivity does
        wheel.setGameListener(new LuckyRotaryView.RotaryAnimationListener() {
            @Override public void onAnimationStart() { }
            @Override public void onAnimationRepeat() { }
            @Override public void onAnimationEnd() { ended[0] = true; }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(ended[0]);
        assertFalse(wheel.isRotating());
        // the wheel's angle (clockwise from its top) now under the pointer
        float underPointer = ((-wheel.getRotation()) % 360 + 360) % 360;
        assertEquals(5, (int) (underPointer / 45));
    }
}
