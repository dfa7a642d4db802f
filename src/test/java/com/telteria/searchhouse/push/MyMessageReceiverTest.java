/*
 * Checks MyMessageReceiver by broadcasting to it explicitly, as the push SDK would, and then
 * running the main looper to deliver each broadcast. Received notifications must raise the
 * badge_count broadcast. Opened ones must show the page named by the extra map's url over the hub,
 * or the message list over the hub when no url is given.
 */
package com.telteria.searchhouse.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.telteria.searchhouse.views.MainActivity;
import com.telteria.searchhouse.views.WebClientActivity;
import com.telteria.searchhouse.views.mine.MessageActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyMessageReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void push(String action, String extraMap) {
        app.sendBroadcast(new Intent(action).setClass(app, MyMessageReceiver.class)
                .putExtra(MessageReceiver.EXTRA_TYPE, MessageReceiver.TYPE_NOTIFICATION)
                .putExtra(MessageReceiver.EXTRA_TITLE, "佣金到账").putExtra(MessageReceiver.EXTRA_SUMMARY, "您的佣金已到账")
                .putExtra(MessageReceiver.EXTRA_OPEN_TYPE, MessageReceiver.OPEN_TYPE_NO_ACTION)
                .putExtra(MessageReceiver.EXTRA_EXTRA_MAP, extraMap));
        // The broadcast reaches the receiver only when the main looper runs, so its results are in
        // place once push returns.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fails with a NullPointerException when nothing was started.
     */
    private String next() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void notificationsCountOnTheBadge() {
        // The receiver's static counter keeps its value between tests, so it is reset here and two
        // pushes end at 2.
        MyMessageReceiver.count = 0;
        push(MessageReceiver.ACTION_RECEIVE, null);
        push(MessageReceiver.ACTION_RECEIVE, null);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(2, sent.get(sent.size() - 1).getIntExtra("badge_count", -1));
    }

    @Test
    public void openingOneWithAUrlShowsThePageAndOtherwiseTheMessages() {
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"url\":\"https://www.house-service.example/n/1\"}");
        // The page opens over the main hub (the last started comes first).
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebClientActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.house-service.example/n/1", web.getStringExtra("url"));
        assertEquals(MainActivity.class.getName(), next());

        // An empty JSON map has no url, so the receiver falls back to the message list.
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, "{}");
        assertEquals(MessageActivity.class.getName(), next());
        assertEquals(MainActivity.class.getName(), next());
    }
}
