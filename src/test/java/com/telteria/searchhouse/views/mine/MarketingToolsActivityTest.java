/*
 * Checks that the marketing tools screen counts each use. Copying a slogan to the clipboard raises
 * CopyNum on the newest User/HotWords entry, and saving a picture raises DownNum on the newest
 * User/HotPic entry. counter posts a signed form request to the house service and reads the field
 * from the first row of Data. The test reads both counters before acting and waits for each to
 * rise by exactly one.
 */
package com.telteria.searchhouse.views.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.MineActivity;
import com.telteria.searchhouse.views.MineActivityTest;
import com.telteria.searchhouse.views.utils.HelpUtils;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketingToolsActivityTest {

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The counter field of the first (newest) row of a list, as the house service holds it. */
    private static int counter(String path, String field) throws Exception {
        String time = HelpUtils.getTime();
        // The path is relative to the test service's base URL, e.g. "User/HotWords".
        HttpURLConnection c = (HttpURLConnection) new URL(TestHost.service().url() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // PageSize=1 asks for the newest row only; the nonce is the fixed "n", signed together
            // with the time.
            out.write(("PageIndex=1&PageSize=1&Timestamp=" + time + "&Nonce=n&Signature=" + HelpUtils.getSignature(time, "n"))
                    .getBytes(StandardCharsets.UTF_8));
        }
        JsonObject reply = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Throws when Data is empty, since get(0) needs a row.
        return reply.getAsJsonArray("Data").get(0).getAsJsonObject().get(field).getAsInt();
    }

    @Test
    public void copyingATextAndSavingAPictureAreCounted() throws Exception {
        MineActivity mine = MineActivityTest.mineTab("13800000003");
        mine.findViewById(R.id.btn_yingxiaogongju).performClick();
        MarketingToolsActivity tools = TestHost.next(mine, MarketingToolsActivity.class);
        // Waiting for a known entry's timestamp shows the first list has loaded before the
        // counters are read.
        TestHost.await(() -> MineActivityTest.shown(tools).contains("2025-01-03 08:00:00"));
        int copied = counter("User/HotWords", "CopyNum");
        int saved = counter("User/HotPic", "DownNum");

        // Tab 1 switches to the text list; tab 0 holds the pictures.
        tools.tl6.getChildAt(1).performClick();
        TestHost.await(() -> MineActivityTest.shown(tools).contains("成为合伙人，轻松赚佣金。"));
        tools.listview2.getChildAt(0).findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) tools.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("成为合伙人，轻松赚佣金。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy is reported to the service asynchronously, so the test polls until the counter
        // has grown by one.
        TestHost.await(() -> counter("User/HotWords", "CopyNum") == copied + 1);

        // Storage permissions let the save go through to the success toast awaited below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tools.tl6.getChildAt(0).performClick();
        // Lays the picture list out so its first row exists as a child.
        MineActivityTest.shown(tools);
        View save = tools.listview.getChildAt(0).findViewById(R.id.save);
        save.performClick();
        TestHost.await(() -> counter("User/HotPic", "DownNum") == saved + 1);
        TestHost.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
