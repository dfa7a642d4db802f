/*
 * Robolectric tests of sharing from WorkDetailsActivity. A list row opens the details page, its
 * right menu shows a dialog of share targets, and picking one makes the app report the share to
 * the service. shareNum reads a row's ShareNum straight from the service over HTTP, signing the
 * request with HelpUtils, so the test compares the count before and after a share without going
 * through the app. The second test starts a details page for id 404 and expects the service's
 * message as a toast.
 */
package com.telteria.searchhouse.views.tirm;

import static com.telteria.searchhouse.TestHost.await;
import static com.telteria.searchhouse.TestHost.next;
import static com.telteria.searchhouse.TestHost.signIn;
import static com.telteria.searchhouse.TestHost.start;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.utils.HelpUtils;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sharing a work or a designer from its details page is recorded as a decoration share. */
@RunWith(RobolectricTestRunner.class)
public class WorkDetailsActivityTest {

    /** ShareNum of the row with id in a list of the service (no pojo of the app reads it). */
    private static int shareNum(String list, int id) throws Exception {
        // Each request carries a fresh timestamp and a 10-character nonce, and the signature is
        // computed from both.
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        // setDoOutput makes the connection send a POST body, which the form fields below fill.
        HttpURLConnection c = (HttpURLConnection) new URL(TestHost.service().url() + list).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // Only the first page of 50 rows is fetched, so an id beyond it ends in the
            // AssertionError below.
            out.write(("PageIndex=1&PageSize=50&Timestamp=" + t + "&Nonce=" + n + "&Signature=" + HelpUtils.getSignature(t, n))
                    .getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // Every row in the Data array is scanned, and the first one whose ID matches decides
            // the result.
            for (JsonElement e : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("Data")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("ID").getAsInt() == id) {
                    // A matching row without a ShareNum field counts as zero shares.
                    return o.has("ShareNum") ? o.get("ShareNum").getAsInt() : 0;
                }
            }
        }
        // Reached when no row of the page has the id, so a missing row fails the test instead of
        // reading as zero.
        throw new AssertionError("no row " + id + " in " + list);
    }

    /** Taps the list's row, then 分享 and WeChat friends on the page it opens. */
    private static void share(Activity list, int row) throws Exception {
        RecyclerView rows = list.findViewById(R.id.listview);
        // Waits for at least row + 1 laid-out children before clicking the one at index row.
        await(() -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
        WorkDetailsActivity details = next(list, WorkDetailsActivity.class);
        // The right menu is the 分享 action, and it opens an AlertDialog listing the targets.
        details.getRightMenu().performClick();
        // Item 0 of the dialog is the WeChat-friends target.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
    }

    @Test
    public void sharingADesignerAndAWorkIsCounted() throws Exception {
        signIn("13800000003");
        TrimeActivity home = start(TrimeActivity.class);
        // Counts are read before any share, so the awaits can expect exactly one more whatever
        // earlier runs left on the service.
        int designer = shareNum("Renovation/ShejishiList", 22), work = shareNum("Renovation/ProjectWorksList", 2);
        home.findViewById(R.id.btn_shejishijieshao).performClick();
        share(next(home, DesignerActivity.class), 1);
        // The report reaches the service asynchronously, so the count is polled until it has risen
        // by one.
        await(() -> shareNum("Renovation/ShejishiList", 22) == designer + 1);

        await(() -> true); // lets ButterKnife's debounced click be taken again
        home.findViewById(R.id.btn_zuopinzhanshi).performClick();
        share(next(home, WorksActivity.class), 1);
        await(() -> shareNum("Renovation/ProjectWorksList", 2) == work + 1);
    }

    @Test
    public void aShareTheServiceRefusesShowsItsMessage() throws Exception {
        signIn("13800000003");
        // The extras give the details page everything a list row would hand over: title, page url,
        // share type and the id that is reported.
        WorkDetailsActivity details = start(WorkDetailsActivity.class, new Intent().putExtra("title", "作品详情")
                .putExtra("url", "https://www.house-service.example/works/404").putExtra("sharetype", "装修").putExtra("id", "404"));
        details.getRightMenu().performClick();
        // Item 1 is another target, and the service's refusal still has to surface as its message
        // in a toast.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        await(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
