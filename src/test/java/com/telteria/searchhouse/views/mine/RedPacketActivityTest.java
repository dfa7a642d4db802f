/*
 * Checks the red packet screen. The first tab lists all three packets with their names, date
 * range, amount and states, and each single tab narrows the list to one packet. The rule button
 * opens a dialog, and sharing to a friend through the popup is recorded on the server. row looks
 * up a view inside the list item at an adapter position after layout. tab clicks a tab and waits
 * until exactly one packet with the given text is listed. sharedBy counts the rows HongbaoList
 * returns for a uid on page 1 of up to 20.
 */
package com.telteria.searchhouse.views.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.MineActivity;
import com.telteria.searchhouse.views.MineActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RedPacketActivityTest {

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static View row(RedPacketActivity screen, int position, int id) {
        MineActivityTest.shown(screen);
        // findViewHolderForAdapterPosition gives null for a position that is not bound, so the
        // screen is laid out first.
        return ((RecyclerView) screen.findViewById(R.id.listview)).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Opens a tab and waits for its one packet. */
    private static void tab(RedPacketActivity screen, int index, String only) throws Exception {
        screen.tl6.getChildAt(index).performClick();
        // Requiring both a count of one and the text stops the previous tab's list from passing.
        TestHost.await(() -> screen.listview.getAdapter().getItemCount() == 1 && MineActivityTest.shown(screen).contains(only));
    }

    private static int sharedBy(String uid) {
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        return HttpServiceClientJava.getInstance().HongbaoList("1", 4, 1, 20, uid, HelpUtils.getSignature(t, n), t, n)
                .blockingFirst().getData().size();
    }

    @Test
    public void theCitysPacketsListByTabAndASharedOneIsListedAsShared() throws Exception {
        MineActivity mine = MineActivityTest.mineTab("13800000002");
        mine.findViewById(R.id.btn_linghongbao).performClick();
        RedPacketActivity packets = TestHost.next(mine, RedPacketActivity.class);
        TestHost.await(() -> packets.listview.getAdapter().getItemCount() == 3);
        String all = MineActivityTest.shown(packets);
        // Each fragment must appear somewhere on screen; a failure prints the whole screen text.
        for (String s : new String[]{"装修节红包", "营销赋能红包", "新房购房红包", "2025-01-01-2026-12-31", "1000", "已过期", "立即分享"}) {
            assertTrue(s + " in\n" + all, all.contains(s));
        }

        tab(packets, 1, "装修节红包");
        row(packets, 0, R.id.guize).performClick();
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("分享给好友即可领取"));
        ShadowDialog.getLatestDialog().dismiss();

        row(packets, 0, R.id.share).performClick();
        // The share button opens a PopupWindow rather than a dialog.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.haoyou).performClick();
        // Polls until the share is recorded for uid "2".
        TestHost.await(() -> sharedBy("2") == 1);
        tab(packets, 3, "新房购房红包");
        // Tab 4 lists the packet that was just shared.
        tab(packets, 4, "装修节红包");
    }
}
