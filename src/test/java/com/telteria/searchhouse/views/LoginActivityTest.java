/*
 * Tests sign-in and password reset through LoginActivity and ForgetPwdActivity against the test
 * service from TestHost. click taps a view and runs the main looper, and type sets a field's text.
 * Each test follows the screens' validation in the order they apply it: empty fields, then the
 * unchecked agreement, then the server's answer. The reset test changes a seeded user's password
 * and, at its end, sets it back through reset so that later tests can still sign in with
 * TestHost.PASSWORD.
 */
package com.telteria.searchhouse.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.Globals;
import com.telteria.searchhouse.views.mine.ForgetPwdActivity;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import housesvc.HouseService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signInStoresTheUserWhereUserInfoUtilReadsItAndOpensTheHub() throws Exception {
        MainActivity main = TestHost.signIn("13800000003");
        // Each value is read back through UserInfoUtil from what sign-in stored.
        assertEquals("3", UserInfoUtil.getUid(main));
        assertEquals("25", UserInfoUtil.getRoleId(main));
        assertEquals("张经纪", UserInfoUtil.getNickName(main));
        assertEquals("北京", UserInfoUtil.getCity(main));
        assertEquals("13800000003", UserInfoUtil.getUserName(main));
        // No value in the stored user info may hold the password.
        assertFalse(main.getSharedPreferences("userinfo", 0).getAll().containsValue(TestHost.PASSWORD));
    }

    @Test
    public void emptyFieldsUncheckedAgreementAndAWrongPasswordGetTheirMessages() throws Exception {
        LoginActivity login = TestHost.start(LoginActivity.class);
        click(login, R.id.btn_login);
        assertEquals("请输入账号密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000003");
        // The fields are filled so the next message is about the agreement, not the empty fields.
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.btn_login);
        assertEquals("请先同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cb_yes)).setChecked(true);
        click(login, R.id.btn_login);
        TestHost.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed sign-in starts no screen and stores no user.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(!UserInfoUtil.isLogin(login));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity login = TestHost.start(LoginActivity.class);
        click(login, R.id.btn_yonghuxieyi);
        Intent user = shadowOf(login).getNextStartedActivity();
        click(login, R.id.btn_yinsizhengce);
        // Each link starts a page with its own title and url, and both intents are read before
        // comparing.
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals("用户协议|" + Globals.USER, user.getStringExtra("title") + "|" + user.getStringExtra("url"));
        assertEquals("隐私政策|" + Globals.YINSI, privacy.getStringExtra("title") + "|" + privacy.getStringExtra("url"));
    }

    @Test
    public void forgottenPasswordResetBySmsCodeThenSignInWorksWithTheNewOne() throws Exception {
        HouseService service = TestHost.service();
        String phone = "13800000006";
        LoginActivity login = TestHost.start(LoginActivity.class);
        click(login, R.id.btn_fogetpwd);
        ForgetPwdActivity forget = TestHost.next(login, ForgetPwdActivity.class);
        // Submitting with no phone is rejected before any code is checked.
        click(forget, R.id.btn_sub);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_phone, phone);
        click(forget, R.id.btn_sub);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The code button still shows its initial label, since no code has been requested yet.
        assertTrue(TestHost.texts(forget).contains("获取验证码"));
        click(forget, R.id.tv_num);
        TestHost.await(() -> "验证码获取成功".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a code certain to differ from the one the service issued, so the wrong-code
        // message follows.
        type(forget, R.id.et_code, "000000".equals(service.smsCode(phone)) ? "111111" : "000000");
        type(forget, R.id.et_new_pwd, "abc999");
        click(forget, R.id.btn_sub);
        TestHost.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.et_code, service.smsCode(phone));
        click(forget, R.id.btn_sub);
        // Success finishes the reset screen, and the login screen below it stays usable.
        TestHost.await(forget::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, "abc999");
        ((CheckBox) login.findViewById(R.id.cb_yes)).setChecked(true);
        click(login, R.id.btn_login);
        // The new password works, and this phone signs in as user 6.
        MainActivity main = TestHost.next(login, MainActivity.class);
        assertEquals("6", UserInfoUtil.getUid(main));
        reset(phone);
    }

    /** Sets the password back to the seed's through the same screen, for other tests. */
    private static void reset(String phone) throws Exception {
        ForgetPwdActivity forget = TestHost.start(ForgetPwdActivity.class);
        type(forget, R.id.et_phone, phone);
        click(forget, R.id.tv_num);
        // The code is requested asynchronously, so this waits until the service holds one.
        TestHost.await(() -> TestHost.service().smsCode(phone) != null);
        type(forget, R.id.et_code, TestHost.service().smsCode(phone));
        type(forget, R.id.et_new_pwd, TestHost.PASSWORD);
        click(forget, R.id.btn_sub);
        TestHost.await(forget::isFinishing);
    }

    /** A user's tap; the looper runs after it, so ButterKnife takes the next tap too. */
    private static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, without sending key events.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
