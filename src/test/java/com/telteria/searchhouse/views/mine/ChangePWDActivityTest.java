/*
 * Tests the change-password screen for 13800000009, uid 9, reached through the mine tab and the
 * account safety screen. A successful change must make the new password sign in and the old one
 * fail, and the test then changes it back through the screen. The refusal cases are an empty old
 * password, an empty new password, a mismatched confirmation and a wrong old password, each
 * reported by toast. fill types all three fields, presses submit and idles. signInState returns
 * the login service's state, where the assertions treat 0 as success. The After hook sets the
 * password from 654321 back to 123456.
 */
package com.telteria.searchhouse.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.MineActivity;
import com.telteria.searchhouse.views.MineActivityTest;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.MD5Util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePWDActivityTest {

    @After
    public void restore() {
        ShadowLooper.idleMainLooper();
        // 13800000009 signs in with 123456 elsewhere, whatever happened here
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        // The arguments are uid, the old MD5 hash, the new MD5 hash, then signature, time and
        // nonce, the same order the other direct calls use.
        HttpServiceClientJava.getInstance().UpdatePwd("9", MD5Util.getMD5("654321"), MD5Util.getMD5("123456"),
                HelpUtils.getSignature(t, n), t, n).blockingFirst();
    }

    private static void fill(ChangePWDActivity screen, String old, String fresh, String again) {
        ((EditText) screen.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new_pwd)).setText(fresh);
        ((EditText) screen.findViewById(R.id.et_cof_pwd)).setText(again);
        screen.findViewById(R.id.btn_sub).performClick();
        // Runs posted work, so the toast raised by the click is the latest one when it is read.
        ShadowLooper.idleMainLooper();
    }

    private static int signInState(String pwd) {
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        return HttpServiceClientJava.getInstance().PasswordLogin("13800000009", MD5Util.getMD5(pwd),
                HelpUtils.getSignature(t, n), t, n).blockingFirst().getState();
    }

    /**
     * Before going on, also checks that the safety screen shows the signed-in phone number.
     */
    private static ChangePWDActivity open() throws Exception {
        MineActivity mine = MineActivityTest.mineTab("13800000009");
        mine.findViewById(R.id.btn_safe).performClick();
        AccountSafeActivity safe = TestHost.next(mine, AccountSafeActivity.class);
        assertEquals("13800000009", ((TextView) safe.findViewById(R.id.phone)).getText().toString());
        safe.findViewById(R.id.btn_changepwd).performClick();
        return TestHost.next(safe, ChangePWDActivity.class);
    }

    @Test
    public void theNewPasswordSignsInAndTheOldOneNoLonger() throws Exception {
        ChangePWDActivity change = open();
        fill(change, "123456", "654321", "654321");
        TestHost.await(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // A state of 0 means the login succeeded.
        assertEquals(0, signInState("654321"));
        assertTrue(signInState("123456") != 0);

        // Changes the password back through a new screen, so this test restores 123456 by itself
        // as well.
        ChangePWDActivity back = TestHost.start(ChangePWDActivity.class);
        fill(back, "654321", "123456", "123456");
        TestHost.await(back::isFinishing);
        assertEquals(0, signInState("123456"));
    }

    @Test
    public void emptyFieldsAMismatchAndAWrongOldPasswordAreRefused() throws Exception {
        ChangePWDActivity change = open();
        fill(change, "", "654321", "654321");
        assertEquals("请输入老密码", ShadowToast.getTextOfLatestToast());
        // Both new fields are empty here, so the mismatch check is never reached.
        fill(change, "123456", "", "");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        fill(change, "123456", "654321", "654322");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        fill(change, "111111", "654321", "654321");
        // A wrong old password is only known once the server replies, so this toast is awaited
        // instead of read at once.
        TestHost.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        // None of the refused attempts changed the password.
        assertEquals(0, signInState("123456"));
    }
}
