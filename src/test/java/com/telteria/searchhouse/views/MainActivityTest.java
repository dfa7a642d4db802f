/*
 * Tests MainActivity as the signed-in hub. It checks which tabs embed a screen in the hub's
 * content through the LocalActivityManager and which start a separate hub. It also checks the red
 * dot for unread messages and the upgrade check. tap clicks and runs the main looper so the
 * click's work is done before asserting. The upgrade tests advance the looper clock so the check
 * runs; they expect a dialog by default and none once versionName is set to 1.0.1.
 */
package com.telteria.searchhouse.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.tirm.TrimMainActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Activity embedded(MainActivity main) {
        return main.getLocalActivityManager().getCurrentActivity();
    }

    private static void tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeAndMineShowInsideTheHubAndTheOtherTabsOpenTheirHubs() throws Exception {
        MainActivity main = TestHost.signIn("13800000002");
        assertTrue(embedded(main) instanceof HomeActivity);
        // The embedded screen's window is shown as the first child of the hub's content view.
        assertEquals(embedded(main).getWindow().getDecorView(), main.content.getChildAt(0));
        tap(main, R.id.rb_e);
        assertTrue(embedded(main) instanceof MineActivity);
        Class<?>[] hubs = {NewHourseActivity.class, CooperateActivity.class, TrimMainActivity.class};
        int[] tabs = {R.id.rb_b, R.id.rb_c, R.id.rb_d};
        for (int i = 0; i < 3; i++) {
            tap(main, tabs[i]);
            assertEquals(hubs[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // A tab that starts another hub leaves the checked tab and the embedded screen
            // unchanged.
            assertEquals(R.id.rb_e, main.rgMain.getCheckedRadioButtonId());
            assertTrue(embedded(main) instanceof MineActivity);
        }
        tap(main, R.id.rb_a);
        assertTrue(embedded(main) instanceof HomeActivity);
    }

    @Test
    public void theRedDotShowsWhileAMessageIsUnreadAndGoesWhenAllAreRead() throws Exception {
        // This user starts with an unread message.
        MainActivity main = TestHost.signIn("13900000010");
        TestHost.await(() -> main.red.getVisibility() == View.VISIBLE);
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        // Marks the message read directly through the service, with the call signed like the app's
        // own calls.
        HttpServiceClientJava.getInstance().SysMesIsRead("10", "1", HelpUtils.getSignature(t, n), t, n).blockingFirst();
        // A fresh hub loads the unread state again, and the dot should now be gone.
        MainActivity again = TestHost.start(MainActivity.class);
        TestHost.await(() -> again.red.getVisibility() == View.GONE);
    }

    @Test
    public void theUpgradeCheckOffersTheNewVersionAndDownloadsIt() throws Exception {
        MainActivity main = TestHost.signIn("13800000001");
        // Moves the looper clock 1.5 s ahead so the upgrade check gets posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        TestHost.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("版本升级", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        dialog.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        // Confirming closes the dialog and queues the download with the DownloadManager.
        assertFalse(dialog.isShowing());
        DownloadManager dm = (DownloadManager) main.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        android.database.Cursor queued = dm.query(new DownloadManager.Query());
        assertTrue(queued.moveToFirst());
        assertEquals(TestHost.service().url() + "app/searchhouse.apk",
                queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));
    }

    @Test
    public void noUpgradeIsOfferedForTheVersionTheAppHas() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Set before sign-in, so that the upgrade check reads this version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.1";
        TestHost.signIn("13800000001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Gives the background check real time to respond before the looper delivers the result;
        // no dialog may appear after that.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
