/*
 * Drives the favourites list reached from the Mine tab through a full round trip: the list shows a
 * saved house, tapping its row opens that house's details, and the details screen's favourite
 * button takes the house off the list and puts it back. rowOf reads the list's laid-out rows and
 * favourite presses the button and waits for the toast that says which way it toggled. favourites
 * asks the house service for a user's saved houses, so removal is checked on the server and not
 * only on screen. The steps run in order: unfavour, check the server, favour again, then reopen
 * the list.
 */
package com.telteria.searchhouse.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HouseMyFavorite;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.MineActivity;
import com.telteria.searchhouse.views.MineActivityTest;
import com.telteria.searchhouse.views.newHourse.NewHourseDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoriteHourseActivityTest {

    @After
    public void idle() {
        // Runs main-looper work the test left posted, so it cannot spill into the next test.
        ShadowLooper.idleMainLooper();
    }

    /** The row showing the house named, or -1. */
    private static int rowOf(FavoriteHourseActivity list, String house) {
        // Lays the screen out first so the RecyclerView has child views to scan; only rows
        // attached as children are searched, so a house scrolled out of view yields -1.
        MineActivityTest.shown(list);
        RecyclerView rows = list.findViewById(R.id.listview);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestHost.texts(rows.getChildAt(i)).contains(house)) {
                // Returns the row's adapter position, not the child index i.
                return rows.getChildAdapterPosition(rows.getChildAt(i));
            }
        }
        return -1;
    }

    private static void favourite(NewHourseDetailsActivity details, String toast) throws Exception {
        // Drains pending main-thread work before the click so an earlier click has settled.
        ShadowLooper.idleMainLooper();
        details.findViewById(R.id.btn_sc).performClick();
        // The same button both removes and adds a favourite, so the expected toast text tells
        // which way it went; polls until the latest toast matches.
        TestHost.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String favourites(String uid) {
        // Each call signs with a fresh timestamp and a random 10-character nonce.
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        StringBuilder names = new StringBuilder();
        // Blocks for the first emission of page 1 with up to 50 entries; names are joined with a
        // trailing comma, e.g. "A,B,".
        for (HouseMyFavorite.DataBean h : HttpServiceClientJava.getInstance().HouseMyFavorite(uid, 1, 50,
                HelpUtils.getSignature(t, n), t, n).blockingFirst().getData()) {
            names.append(h.getProjectName()).append(',');
        }
        return names.toString();
    }

    @Test
    public void aFavouriteOpensItsHouseWhereItCanBeUnfavouredAndFavouredAgain() throws Exception {
        MineActivity mine = MineActivityTest.mineTab("13800000003");
        mine.findViewById(R.id.btn_shoucang).performClick();
        FavoriteHourseActivity list = TestHost.next(mine, FavoriteHourseActivity.class);
        // The list loads asynchronously, so the test waits for the house's row.
        TestHost.await(() -> rowOf(list, "安居·朝阳府") >= 0);
        String row = TestHost.texts(((RecyclerView) list.findViewById(R.id.listview)).getChildAt(rowOf(list, "安居·朝阳府")));
        assertTrue(row, row.contains("建面"));

        ((RecyclerView) list.findViewById(R.id.listview)).getChildAt(rowOf(list, "安居·朝阳府")).performClick();
        NewHourseDetailsActivity details = TestHost.next(list, NewHourseDetailsActivity.class);
        // The row's click passes the house id as the "id" string extra, expected to be "1" for
        // this house.
        assertEquals("1", details.getIntent().getStringExtra("id"));
        TestHost.await(() -> TestHost.texts(details).contains("安居·朝阳府"));

        favourite(details, "取消成功");
        // Checked under uid "3", the user the Mine tab was opened for.
        assertTrue(!favourites("3").contains("安居·朝阳府"));
        favourite(details, "收藏成功");
        // A freshly started list shows the house again only if the re-favourite reached the
        // server.
        FavoriteHourseActivity again = TestHost.start(FavoriteHourseActivity.class);
        TestHost.await(() -> rowOf(again, "安居·朝阳府") >= 0);
    }
}
