/*
 * Shows GoodsDialog for a bare WareBean on a plain Activity and presses its sure button. It then
 * checks that a short link from StandInBackend ends up on the clipboard and that the dialog
 * closes.
 */
package com.priravio.app.ui;

import org.junit.After;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.dialog.GoodsDialog;
import com.priravio.app.testing.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The goods dialog of detail mode 1: its sure button converts the link and copies the short URL. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDialogTest {

    /** Lets late replies and the looper's pending work finish within this test. */
    @After
    public void settle() throws InterruptedException {
        StandInBackend.settle();
    }

    @Test
    public void sureCopiesTheConvertedShortLinkAndCloses() throws Exception {
        // Installed inside the test, before the dialog is built, because this class has no
        // @Before.
        StandInBackend.install();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WareBean ware = new WareBean();
        ware.setSid("600100000022");
        GoodsDialog dialog = new GoodsDialog(activity, ware);
        dialog.show();
        ShadowDialog.getLatestDialog().findViewById(R.id.d_go_tb_sure).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Polls until both outcomes hold, idling the main looper every 10 ms for at most 500
        // rounds. On timeout the loop just ends, and the assertions below report which part
        // failed.
        for (int i = 0; i < 500 && !(clipboard.hasPrimaryClip() && !dialog.isShowing()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("https://s.shop-app.example/"));
        assertFalse(dialog.isShowing());
    }
}
