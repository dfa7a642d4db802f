/*
 * Robolectric tests of SplashActivity. launch starts it through TestHost, which runs the local
 * HouseService, and then idles past the splash delay. The tests cover the first-launch agreement
 * dialog, leaving early, declining, and where later launches go depending on sign-in. APP_START in
 * the data preferences marks a first launch. record swaps the app's static API object for a
 * logging proxy, and restoreApi puts the real one back.
 */
package com.telteria.searchhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.Globals;
import com.telteria.searchhouse.views.LoginActivity;
import com.telteria.searchhouse.views.MainActivity;
import com.telteria.searchhouse.views.WebClientActivity;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.security.Permission;
import java.time.Duration;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static SplashActivity launch() {
        SplashActivity splash = TestHost.start(SplashActivity.class);
        // idleFor advances the looper's fake clock and runs every post that falls due within three
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    @Test
    public void firstLaunchAgreementLinksOpenThePagesAndAgreeingLeadsThroughTheIntroToSignIn() throws Exception {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.content);
        // The spans come back in text order and are matched by index to pages: the user agreement
        // first, the privacy policy second.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.getText().length(), ClickableSpan.class);
        String[][] pages = {{"用户协议", Globals.USER}, {"隐私政策", Globals.YINSI}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(content);
            // next waits for the started Intent and launches it, so each click must open
            // WebClientActivity, show the page title and load the page URL.
            WebClientActivity web = TestHost.next(splash, WebClientActivity.class);
            assertTrue(TestHost.texts(web).contains(pages[i][0]));
            assertEquals(pages[i][1], shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        }
        // Agreeing must store isyes "1" in userinfo and leave a non-empty device id before the
        // intro opens.
        dialog.findViewById(R.id.yes).performClick();
        assertEquals("1", prefs("userinfo").getString("isyes", ""));
        assertFalse(UserInfoUtil.getDriceid(splash).isEmpty());
        BootPageActivity boot = TestHost.next(splash, BootPageActivity.class);
        ((android.support.v4.view.ViewPager) boot.findViewById(R.id.in_viewpager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        boot.findViewById(R.id.go).performClick();
        TestHost.next(boot, LoginActivity.class);
        // Finishing the intro sets APP_START to false, so later launches skip the intro.
        assertFalse(prefs("data").getBoolean("APP_START", true));
    }

    @Test
    public void leavingBeforeTheDelayShowsNoDialogAndOpensNothingLater() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ShadowDialog.getLatestDialog());
        // Both nulls show that nothing the splash posted acted after the splash was destroyed.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void decliningTheAgreementEndsTheApp() {
        launch();
        SecurityManager before = System.getSecurityManager();
        // System.exit would stop the test JVM, so checkExit throws instead, and the test reads the
        // exit status from the exception message. checkPermission is emptied so that every other
        // check passes, including the one for restoring the old manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Declining leaves APP_START at its default of true, so the launch still counts as a first
        // launch.
        assertTrue(prefs("data").getBoolean("APP_START", true));
    }

    @Test
    public void laterLaunchOpensSignInWhenSignedOutAndTheHubReportingTheLastLoginWhenSignedIn() throws Exception {
        prefs("data").edit().putBoolean("APP_START", false).commit();
        TestHost.next(launch(), LoginActivity.class);

        // Signing in through LoginActivity stores the user, so the next splash sees a signed-in
        // state.
        TestHost.signIn("13800000009");
        List<String> calls = record();
        SplashActivity splash = launch();
        TestHost.next(splash, MainActivity.class);
        // await keeps idling until the proxy has seen UpdateLastLogin with first argument 9,
        // because the call goes out through io threads.
        TestHost.await(() -> calls.contains("UpdateLastLogin:9"));
        assertTrue(splash.isFinishing());
    }

    @After
    public void restoreApi() throws Exception {
        // real is null when record never ran, and then the field is left untouched.
        if (real != null) {
            api().set(null, real);
        }
    }

    private static Object real;

    private static Field api() throws Exception {
        // mPSService is static, so set with a null target replaces it for the whole app.
        Field f = HttpServiceClientJava.class.getDeclaredField("mPSService");
        f.setAccessible(true);
        return f;
    }

    private static android.content.SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Wraps the app's API so that the calls it makes (name:first argument) are seen. */
    private static List<String> record() throws Exception {
        real = HttpServiceClientJava.getInstance();
        List<String> calls = new CopyOnWriteArrayList<>();
        // The proxy implements only PSApiInterface. It records each call as name:first argument,
        // with an empty part when there are no arguments, and then forwards the call to the real
        // object by reflection.
        api().set(null, Proxy.newProxyInstance(real.getClass().getClassLoader(),
                new Class<?>[]{HttpServiceClientJava.PSApiInterface.class}, (p, m, a) -> {
                    calls.add(m.getName() + ":" + (a == null ? "" : a[0]));
                    return m.invoke(real, a);
                }));
        return calls;
    }
}
