/*
 * Follows the chain of screens that starts at the launcher Intent. Each screen is built and set
 * up, and then the main looper is idled. Its visible texts and any dialogs still showing are
 * printed. The Intent it started becomes the next screen, and the loop stops when no Intent was
 * started. The last screen is drawn into a PNG, with any showing dialog over a dimmed backdrop.
 */
package com.telteria.searchhouse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import housesvc.HouseService;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would: the house-service stand-in on a loopback port, the manifest's
 * launcher activity, the main looper run past the splash delay, and each screen it reaches
 * printed, with a PNG of the last one in target/start.png. It taps nothing.
 * Run: mvn -B -ntp test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // TestHost.service starts HouseService once on a free port and sets
        // HttpServiceClientJava.URLRoot to it before the first screen reads it.
        HouseService service = TestHost.service();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Idling four seconds runs the splash's delayed posts. The sleep gives background
            // threads time to answer, and the second idle delivers those answers.
            ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper();
            System.out.println("== " + screen.getName());
            print(activity.getWindow().getDecorView());
            // The shown-dialogs list also holds dialogs that were later dismissed, hence the
            // isShowing check.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("-- dialog " + dialog.getClass().getName());
                    print(dialog.getWindow().getDecorView());
                }
            }
            // getNextStartedActivity removes the Intent it returns. A null ends the loop and
            // leaves activity as the last screen.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        snapshot(activity, new File("target/start.png"));
        System.out.println("PNG: target/start.png");
    }

    private static void print(View view) {
        // Returning here skips the whole subtree of a view that is not visible, so its children
        // are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void snapshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max keeps the size at least 1x1, because createBitmap rejects a zero size when the
        // decor view has no layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // A half-transparent black fill dims the screen, and then the dialog is drawn centred;
            // for example, a 1080-wide bitmap and an 800-wide dialog give an x offset of 140.
            canvas.drawColor(0x88000000);
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality value of 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
