/*
 * Robolectric tests of the new-house details screen, opened from the home list or directly by id.
 * The main test checks the shown fields and toggles the favourite, reading the favourites from the
 * service after each tap. It shares to a friend and compares the share count read straight from
 * the service's response. It then reports from the details, which closes them and leaves the hub's
 * report screen prefilled with the project. The other tests cover a German default locale and an
 * answer arriving after the screen has closed.
 */
package com.telteria.searchhouse.views.newHourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HouseMyFavorite;
import com.telteria.searchhouse.views.NewHourseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The nearby places (AMap PoiSearch) need AMap's own servers, which tests can't reach. */
@RunWith(RobolectricTestRunner.class)
public class NewHourseDetailsActivityTest {

    @Test
    public void detailsFavouriteShareAndReportFromTheList() throws Exception {
        TestHost.signIn("13800000003");
        NewHourseActivity hub = TestHost.start(NewHourseActivity.class);
        NewHourseHomeActivity home = (NewHourseHomeActivity) hub.getLocalActivityManager().getCurrentActivity();
        RecyclerView list = home.findViewById(R.id.listview);
        // All three houses must be loaded before position 2, the third, is tapped.
        TestHost.await(() -> list.getAdapter().getItemCount() == 3);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        NewHourseDetailsActivity d = TestHost.next(home, NewHourseDetailsActivity.class);
        TestHost.await(() -> TestHost.texts(d).contains("安居·亦庄别墅"));
        String shown = TestHost.texts(d);
        for (String s : new String[]{"42000元/m²", "588万", "140-210m²", "别墅", "刘顾问", "近地铁"}) {
            assertTrue(s, shown.contains(s));
        }

        ShadowToast.reset();
        click(d, R.id.btn_sc);
        TestHost.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The same button adds on the first tap and removes on the second; each state is checked
        // against the service, not only the toast.
        assertTrue(favourites().contains("安居·亦庄别墅"));
        click(d, R.id.btn_sc);
        TestHost.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!favourites().contains("安居·亦庄别墅"));

        // The count is read before sharing so the check is relative: a baseline of n must become n
        // + 1 after the friend option is chosen.
        int shares = shareNum("3");
        click(d, R.id.btn_share);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.haoyou).performClick();
        TestHost.await(() -> shareNum("3") == shares + 1);

        click(d, R.id.btn_sub);
        assertTrue(d.isFinishing());
        // Reporting from the details finishes them, and the hub's current activity becomes the
        // report screen with the project's name and id "3" filled in.
        NewHourseAddActivity add = (NewHourseAddActivity) hub.getLocalActivityManager().getCurrentActivity();
        assertEquals("安居·亦庄别墅", add.selectXiangmutuijian.getText().toString());
        assertEquals("3", add.xiangmuId);
    }

    @Test
    public void detailsFillWhereTheLanguageWritesADecimalComma() throws Exception {
        Locale before = Locale.getDefault();
        // The German locale writes decimals with a comma, yet the screen must still show the
        // house; the finally block restores the default for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            TestHost.signIn("13800000003");
            NewHourseDetailsActivity d = TestHost.start(NewHourseDetailsActivity.class, new Intent().putExtra("id", "3"));
            TestHost.await(() -> TestHost.texts(d).contains("安居·亦庄别墅"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void detailsArrivingAfterTheScreenClosedAreLeftAlone() throws Exception {
        TestHost.signIn("13800000003");
        // The result's string form must be "[]", an empty collection.
        assertEquals("[]", TestHost.closedBeforeItsAnswer(NewHourseDetailsActivity.class, new Intent().putExtra("id", "3")).toString());
    }

    /**
     * Idling the main looper after the click runs what the click posted, so toasts and started
     * screens can then be checked.
     */
    private static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lists the favourites for "3" through the service client and joins the project names, each
     * followed by a comma, for contains checks.
     */
    private static String favourites() {
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        HouseMyFavorite f = HttpServiceClientJava.getInstance().HouseMyFavorite("3", 1, 50, HelpUtils.getSignature(t, n), t, n).blockingFirst();
        StringBuilder s = new StringBuilder();
        for (HouseMyFavorite.DataBean h : f.getData()) {
            s.append(h.getProjectName()).append(',');
        }
        return s.toString();
    }

    /** ShareNum of a house, which no pojo of the app reads: straight from the service's answer. */
    private static int shareNum(String house) throws Exception {
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        // setDoOutput makes HttpURLConnection send a POST, with the house id, timestamp, nonce and
        // signature as a form body.
        HttpURLConnection c = (HttpURLConnection) new URL(TestHost.service().url() + "NewHouse/NewHouseDetail").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("NewHousesID=" + house + "&Timestamp=" + t + "&Nonce=" + n + "&Signature=" + HelpUtils.getSignature(t, n))
                    .getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // The \A delimiter makes the whole body one token; an empty body would make next
            // throw.
            String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"ShareNum\":(\\d+)").matcher(body);
            // A body without a numeric ShareNum field yields 0; "ShareNum":7 gives 7.
            return m.find() ? Integer.parseInt(m.group(1)) : 0;
        }
    }
}
