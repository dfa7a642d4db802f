/*
 * Follows the message screen's read flow for uid "2". The Mine tab's red dot shows there are
 * unread messages. Opening the messages marks the service tab on screen as read, and switching to
 * the system tab marks that one read too. The test then confirms both read flags on the server via
 * MessageRed, and checks that the last broadcast set the launcher badge count to 0.
 */
package com.telteria.searchhouse.views.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.MessageRed;
import com.telteria.searchhouse.views.MineActivity;
import com.telteria.searchhouse.views.MineActivityTest;
import com.telteria.searchhouse.views.utils.HelpUtils;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static int dot(MessageActivity screen, int tab) {
        // Each tab in tl6 is a ViewGroup whose second child is its unread dot; returns that dot's
        // visibility.
        return ((ViewGroup) screen.tl6.getChildAt(tab)).getChildAt(1).getVisibility();
    }

    @Test
    public void readingEachTabClearsItsDotTheRedDotAndTheBadge() throws Exception {
        MineActivity mine = MineActivityTest.mineTab("13800000002");
        // The dot appears only after the unread state has loaded.
        TestHost.await(() -> mine.findViewById(R.id.red).getVisibility() == View.VISIBLE);
        mine.findViewById(R.id.btn_msg).performClick();
        MessageActivity messages = TestHost.next(mine, MessageActivity.class);
        // 服务消息 is on screen and is read; the unread 系统消息 keeps its dot.
        TestHost.await(() -> dot(messages, 1) == View.VISIBLE);
        // Seeing the tab-0 message shows its list loaded, and its dot hides once it is read.
        TestHost.await(() -> MineActivityTest.shown(messages).contains("佣金到账") && dot(messages, 0) == View.GONE);

        messages.tl6.getChildAt(1).performClick();
        TestHost.await(() -> MineActivityTest.shown(messages).contains("系统升级通知") && dot(messages, 1) == View.GONE);

        String time = HelpUtils.getTime();
        // Blocks for the server's read flags, where 1 means read.
        MessageRed red = HttpServiceClientJava.getInstance().MessageRed("2", HelpUtils.getSignature(time, "n"), time, "n").blockingFirst();
        assertEquals(1, red.getData().getSerMesIsRead());
        assertEquals(1, red.getData().getSysMesIsRead());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Checks the last broadcast sent; the -1 default makes a missing extra fail.
        assertEquals(0, sent.get(sent.size() - 1).getIntExtra("badge_count", -1));
    }
}
