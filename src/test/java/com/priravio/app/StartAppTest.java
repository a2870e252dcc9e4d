/*
 * Runs one start of the app end to end under Robolectric, with native graphics on a 360 x 640 dp
 * xhdpi screen. The launch intent from the package manager picks the first activity, and the
 * intent it starts then builds MainActivity. Each screen along the way goes through show: the
 * first activity, the agreement dialog and each visible bottom tab. The run passes only if exactly
 * five tabs were shown.
 */
package com.priravio.app;

import static com.priravio.app.MainActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import com.priravio.app.testing.StandInBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README "Start"): the app from its launcher under Robolectric against the stand-in backend,
 * MainApplication, SplashActivity, then MainActivity and its tabs; prints what each screen shows and
 * writes a PNG of each to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    /**
     * The screens.dir system property can move the output, and target/screens is used without it.
     */
    private final File screens = new File(System.getProperty("screens.dir", "target/screens"));

    @Test
    public void startsFromTheLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.install();
        System.out.println("[start] application " + app.getClass().getName());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is taken from the launch intent, so the activity the manifest marks as
        // launcher is used. It is started with that intent, as a launcher would start it.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        show(splash.getWindow(), "1-splash");
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);

        // Reusing the started intent gives MainActivity the extras the first activity put in it,
        // such as the bottom config.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        await(() -> !main.bottomButtons.isEmpty());
        // Once bottomButtons is filled, the latest dialog is drawn and then accepted through
        // d_argu_agree.
        Dialog agreement = ShadowDialog.getLatestDialog();
        show(agreement.getWindow(), "2-agreement");
        agreement.findViewById(R.id.d_argu_agree).performClick();

        int shown = 0;
        for (int i = 0; i < main.group.getChildCount(); i++) {
            RadioButton tab = (RadioButton) main.group.getChildAt(i);
            // Hidden buttons are skipped without a picture, so the file prefix, 3 plus the child
            // index, can jump (child 0 gives 3-main-...). Only drawn tabs are counted.
            if (tab.getVisibility() != View.VISIBLE) continue;
            tab.performClick();
            settle();
            show(main.getWindow(), (3 + i) + "-main-" + main.getResources().getResourceEntryName(tab.getId()));
            shown++;
        }
        assertEquals(5, shown);
        StandInBackend.settle();
    }

    /** Lets the tab's own requests come back and its views lay out. */
    private static void settle() throws InterruptedException {
        // Waits a fixed 1.5 s of wall time through await, which keeps advancing the looper clock
        // meanwhile, instead of waiting for a condition.
        long until = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > until);
    }

    /** Prints the texts a window shows and draws it to target/screens/NAME.png. */
    private void show(Window window, String name) throws Exception {
        View root = window.getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("[start] " + name + ":" + texts);
        // Math.max keeps the bitmap at least 1 x 1, as createBitmap rejects a zero width or height
        // from a window not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        assertTrue(screens.isDirectory() || screens.mkdirs());
        try (OutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and other TextView subclasses are collected too, each non-empty text in brackets
        // in tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
