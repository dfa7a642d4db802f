/*
 * Checks that the web screen shows the title it is given and loads the url extra into its WebView.
 * It also checks that a url ending in uid= gets the signed-in user's id. The first test reuses the
 * intent the login screen builds for its privacy-policy button, so the extras come from the real
 * caller.
 */
package com.telteria.searchhouse.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebClientActivityTest {

    /**
     * Reads the last url handed to the WebView through Robolectric's shadow, since nothing is
     * rendered here.
     */
    private static String loaded(WebClientActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void showsTheTitleAndLoadsTheUrlThatTheCallerPasses() {
        LoginActivity login = TestHost.start(LoginActivity.class);
        login.findViewById(R.id.btn_yinsizhengce).performClick();
        // Runs work posted to the main looper, so a start posted by the click has happened before
        // the next started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(login).getNextStartedActivity();
        WebClientActivity web = TestHost.start(WebClientActivity.class, intent);
        assertTrue(TestHost.texts(web).contains("隐私政策"));
        assertEquals(intent.getStringExtra("url"), loaded(web));
        // File access must be off in the WebView settings.
        assertFalse(((WebView) web.findViewById(R.id.webview)).getSettings().getAllowFileAccess());
    }

    @Test
    public void aUrlEndingInUidGetsTheSignedInUsersId() throws Exception {
        TestHost.signIn("13800000005");
        String url = TestHost.service().url() + "HPage/User?uid=";
        WebClientActivity web = TestHost.start(WebClientActivity.class,
                new Intent().putExtra("title", "详情").putExtra("url", url));
        // The account signed in above has uid 5, which is appended right after uid=.
        assertEquals(url + "5", loaded(web));
    }
}
