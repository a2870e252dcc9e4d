/*
 * Opens a product detail with shop_type 2, follows its share button through the share dialog into
 * ShareBaobeiActivity, and checks that the poster is written as a PNG file and passed through a
 * chooser to the com.tencent.mm package's image share component. A second test makes the album
 * save fail by putting a file where the picture folder would be created, then removes that file
 * for a successful save. The class has no @After method, so each test calls StandInBackend.settle
 * itself as its last step, and an earlier failing assertion skips that call.
 */
package com.priravio.app.ui;

import static com.priravio.app.ui.DetailActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.testing.StandInBackend;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Poster share: a Pinduoduo detail's share button, the share dialog, then the poster saved as PNG and sent to WeChat; saving to the album says whether it was saved. */
@RunWith(RobolectricTestRunner.class)
public class ShareBaobeiActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pddDetailSharesAPosterWithTheConvertedLink() throws Exception {
        StandInBackend.install();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a PackageInfo under this package name makes the shadow package manager
        // report the package as installed.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        Intent intent = new Intent(app, DetailActivity.class).putExtra("sid", "900200000038").putExtra("shop_type", 2);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // Waiting for both the ware and the similar-goods list means the share button acts on a
        // fully loaded detail.
        waitFor(() -> detail.ware != null && detail.sameAdapter.getData().size() > 0);
        assertTrue(detail.titleText.getText().toString().contains("法式复古碎花连衣裙夏"));

        detail.findViewById(R.id.detail_btm_share).performClick();
        // The dialog may appear after the click returns, so the wait checks that the latest dialog
        // holds the share view, not merely that some dialog exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_wechat) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_share_wechat).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareBaobeiActivity.class.getName(), share.getComponent().getClassName());
        // The share option in this dialog sends channel 0; the album test below starts the same
        // activity with channel 2.
        assertEquals(0, share.getIntExtra("channel", -1));
        WareBean bean = JSON.parseObject(share.getStringExtra("bean"), WareBean.class);
        // The bean extra is the WareBean as JSON, and its crslink must already be the converted
        // share link by the time the poster screen starts.
        assertTrue(bean.getCrslink().startsWith("https://s.shop-app.example/"));

        ShareBaobeiActivity poster = Robolectric.buildActivity(ShareBaobeiActivity.class, share).setup().get();
        // erweima must already hold a drawable when setup ends, before any tap.
        assertNotNull(poster.erweima.getDrawable());
        tap(poster.btnLayout);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The started activity is a chooser, so the real share Intent sits in EXTRA_INTENT; it
        // must name the ShareImgUI component and carry the image as EXTRA_STREAM.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", sent.getComponent().getClassName());
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(poster.savedFile.getName().endsWith(".png"));
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(poster.savedFile)) {
            assertEquals(4, in.read(head));
        }
        // Every PNG file begins with the byte 0x89 followed by "PNG". ISO-8859-1 maps each byte to
        // one char, so this is a byte-for-byte check of the first four bytes.
        assertEquals("\u0089PNG", new String(head, StandardCharsets.ISO_8859_1));
        StandInBackend.settle();
    }

    @Test
    public void savingToTheAlbumTellsAFailedSaveFromADoneOne() throws Exception {
        StandInBackend.install();
        Intent save = new Intent(app, ShareBaobeiActivity.class).putExtra("channel", 2).putExtra("bean",
                "{\"sid\":\"600100000001\",\"sname\":\"连衣裙\",\"sicon\":\"https://img.shop-app.example/a.jpg\",\"sprice\":59,\"crslink\":\"https://s.shop-app.example/a\"}");
        // no album folder can be made: a file stands where the picture folder would go
        File blocker = new File(Environment.getExternalStorageDirectory(), "image");
        assertTrue(blocker.createNewFile());
        ShareBaobeiActivity failing = Robolectric.buildActivity(ShareBaobeiActivity.class, save).setup().get();
        tap(failing.btnLayout);
        // On failure the toast is shown, the progress dialog closes and the activity stays open;
        // on success it finishes instead.
        waitFor(() -> "分享图片失败".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(failing.isFinishing());

        // Deleting the file lets the second screen create the folder and save, so the same Intent
        // gives the success case.
        assertTrue(blocker.delete());
        ShareBaobeiActivity saving = Robolectric.buildActivity(ShareBaobeiActivity.class, save).setup().get();
        tap(saving.btnLayout);
        waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(saving.isFinishing());
        assertTrue(saving.savedFile.length() > 0);
        StandInBackend.settle();
    }

    /**
     * Only an ACTION_UP is sent, at (1,1), so only handling that happens on release runs.
     */
    private static void tap(View button) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
