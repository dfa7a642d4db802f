/*
 * Covers the settings screen. The push switch flips the server-side subscription flag and the
 * stored device id. The upgrade button shows the server's newer version in a dialog. Signing out
 * clears the login and returns to the login screen. settings opens the screen from a Mine tab,
 * which passes the current push state as the "push" extra. tap idles the main looper before and
 * after a click, so each click is accepted and its posted work has run.
 */
package com.telteria.searchhouse.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TApplication;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.LoginActivity;
import com.telteria.searchhouse.views.MainActivity;
import com.telteria.searchhouse.views.MineActivity;
import com.telteria.searchhouse.views.MineActivityTest;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static SettingActivity settings(MineActivity mine) throws Exception {
        mine.findViewById(R.id.btn_setting).performClick();
        return TestHost.next(mine, SettingActivity.class);
    }

    private static void tap(SettingActivity s, int id) {
        // Idling first lets an earlier click's posted re-enable run so this click is not ignored.
        ShadowLooper.idleMainLooper();
        s.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theNewsSwitchUnsubscribesAndSubscribesAgain() throws Exception {
        // push is registered once the user has agreed to the terms on the splash screen
        ((TApplication) RuntimeEnvironment.getApplication()).registerPush();
        SettingActivity s = settings(MineActivityTest.mineTab("13800000009"));
        assertEquals("1", s.getIntent().getStringExtra("push"));
        tap(s, R.id.pushkaiguan);
        // Switching off sets the user's subscription flag to "0" on the server and stores "0" as
        // the device id locally.
        TestHost.await(() -> "0".equals(EditInfoActivityTest.detail("9").getIsDingyueDy()));
        assertEquals("0", UserInfoUtil.getDriceid(s));
        // A freshly opened settings screen gets push "0", so the state is read anew each time it
        // opens.
        assertEquals("0", settings(MineActivityTest.mineTab("13800000009")).getIntent().getStringExtra("push"));

        tap(s, R.id.pushkaiguan);
        TestHost.await(() -> "1".equals(EditInfoActivityTest.detail("9").getIsDingyueDy()));
        // Switching back on stores the push service's device id again.
        assertEquals(TApplication.pushService.getDeviceId(), UserInfoUtil.getDriceid(s));
    }

    @Test
    public void theUpgradeCheckOffersTheServersNewerVersion() throws Exception {
        // Started directly with push "1", so no sign-in is needed.
        SettingActivity s = TestHost.start(SettingActivity.class, new Intent().putExtra("push", "1"));
        // The version label is "v " followed by the app version.
        assertEquals("v 1.0.0", ((TextView) s.findViewById(R.id.tv_version)).getText().toString());
        tap(s, R.id.btn_update);
        // Waits for the upgrade dialog's own layout, not just any dialog.
        TestHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("版本升级", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
    }

    @Test
    public void signingOutClearsTheLoginAndGoesBackToSignIn() throws Exception {
        MainActivity main = TestHost.signIn("13800000009");
        main.findViewById(R.id.rb_e).performClick();
        // MainActivity hosts the Mine tab in its LocalActivityManager under the id "e".
        MineActivity mine = (MineActivity) main.getLocalActivityManager().getActivity("e");
        SettingActivity s = settings(mine);
        tap(s, R.id.exit);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(ask.getWindow().getDecorView()).contains("是否退出登录？"));
        // Confirming finishes both the settings and main screens and starts the login screen.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(s.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserInfoUtil.isLogin(s));
        // The uid is cleared to an empty string.
        assertEquals("", UserInfoUtil.getUid(s));
    }
}
