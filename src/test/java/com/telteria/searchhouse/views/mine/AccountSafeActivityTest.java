/*
 * Walks through account cancellation from the mine tab's safety screen. The confirm dialog's
 * negative button must leave the account usable. Its positive button must delete the account, sign
 * the user out and send them to login. signInMessage calls the password-login service directly,
 * outside the screens, and the message it returns shows the account's state on the server. The
 * After hook idles the main looper so work left posted by a test runs before the next test.
 */
package com.telteria.searchhouse.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.LoginActivity;
import com.telteria.searchhouse.views.MainActivity;
import com.telteria.searchhouse.views.MineActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.MD5Util;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static String signInMessage(String phone) {
        // Each call uses a fresh time and a random 10-character nonce for the signature.
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        return HttpServiceClientJava.getInstance().PasswordLogin(phone, MD5Util.getMD5(TestHost.PASSWORD),
                HelpUtils.getSignature(t, n), t, n).blockingFirst().getMessage();
    }

    /** 13900000011 is seeded for this test alone: cancelling deletes the account. */
    @Test
    public void cancellingTheAccountAfterConfirmingDeletesItAndSignsOut() throws Exception {
        MainActivity main = TestHost.signIn("13900000011");
        main.findViewById(R.id.rb_e).performClick();
        // The mine screen is the main screen's child registered under id e, which exists once rb_e
        // has been clicked.
        MineActivity mine = (MineActivity) main.getLocalActivityManager().getActivity("e");
        mine.findViewById(R.id.btn_safe).performClick();
        AccountSafeActivity safe = TestHost.next(mine, AccountSafeActivity.class);

        safe.findViewById(R.id.btn_clear_account).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(ask.getWindow().getDecorView()).contains("账号一旦注销，无法恢复"));
        // The negative button dismisses the dialog. The screen stays open and the account can
        // still sign in.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(safe.isFinishing());
        assertEquals("登录成功", signInMessage("13900000011"));

        // Idles before the second click so the first dialog's dismissal has finished.
        ShadowLooper.idleMainLooper();
        safe.findViewById(R.id.btn_clear_account).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.await(safe::isFinishing);
        assertEquals("账号注销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        // The main screen finishes and starts the login screen in its place.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserInfoUtil.isLogin(safe));
        // After sign-out the stored uid is an empty string.
        assertEquals("", UserInfoUtil.getUid(safe));
        // The deleted account's password login now fails with the wrong-credentials message.
        assertEquals("账号或密码错误", signInMessage("13900000011"));
    }
}
