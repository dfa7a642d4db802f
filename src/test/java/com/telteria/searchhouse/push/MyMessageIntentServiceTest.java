/*
 * Checks MyMessageIntentService against intents shaped like the push SDK's. push has Robolectric
 * run the service's handler synchronously, so the notifications, broadcasts and started activities
 * it produces can be read from the application's shadow as soon as push returns. Received pushes
 * must post a notification and a rising badge_count, and opened ones must start the hub or the
 * message list depending on the open type.
 */
package com.telteria.searchhouse.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.MainActivity;
import com.telteria.searchhouse.views.mine.MessageActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyMessageIntentServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void idle() {
        // Runs main-looper tasks that the service or the started activities posted, so none of
        // them fire during the next test.
        ShadowLooper.idleMainLooper();
    }

    /** A push as the SDK hands it to the app's service. */
    private void push(String action, int openType) {
        Intent intent = new Intent(action).setClass(app, MyMessageIntentService.class)
                .putExtra(MessageReceiver.EXTRA_TYPE, MessageReceiver.TYPE_NOTIFICATION)
                .putExtra(MessageReceiver.EXTRA_TITLE, "客户到访").putExtra(MessageReceiver.EXTRA_SUMMARY, "您的客户已到访")
                .putExtra(MessageReceiver.EXTRA_OPEN_TYPE, openType);
        // create then handleIntent runs the handler on the test thread, and no service is started
        // through the system.
        Robolectric.buildIntentService(MyMessageIntentService.class, intent).create().handleIntent();
    }

    @Test
    public void eachNotificationShowsAndRaisesTheBadge() {
        // The static counter keeps its value between tests, so it is reset here; starting from
        // zero, two pushes should end at 2.
        MyMessageIntentService.count = 0;
        push(MessageReceiver.ACTION_RECEIVE, 0);
        push(MessageReceiver.ACTION_RECEIVE, 0);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the last broadcast is checked, because it carries the count after both pushes.
        assertEquals(2, sent.get(sent.size() - 1).getIntExtra("badge_count", -1));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("客户到访", shadowOf(nm).getAllNotifications().get(0).extras.getString("android.title"));
    }

    @Test
    public void openingOneShowsTheMessagesOverTheHub() throws Exception {
        TestHost.signIn("13800000003");
        // Drops the activities started while signing in, so the next one read is the push's.
        shadowOf(app).clearNextStartedActivities();
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, 1);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("tomsg"));
        // A hub set up from the opened intent, with its tomsg extra, should go on to start
        // MessageActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        TestHost.next(main, MessageActivity.class);

        // With no action to take, the service starts both the hub and the message list, and the
        // shadow yields MessageActivity first.
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, MessageReceiver.OPEN_TYPE_NO_ACTION);
        assertEquals(MessageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
