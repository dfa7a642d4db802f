/*
 * Stand-in for MessageReceiver of the Aliyun push SDK (com.alibaba.sdk.android.push), which no
 * registry serves. There is no push server: a push is an Intent sent to the app's receiver (by a
 * test, or by whoever plays the server), with the actions and extras below. onReceive reads it
 * and calls the method the app overrides:
 *   ACTION_RECEIVE, EXTRA_TYPE = TYPE_NOTIFICATION: shows a system notification (tapping it sends
 *       ACTION_NOTIFICATION_OPENED, clearing it ACTION_NOTIFICATION_REMOVED, back to the same
 *       receiver) and calls onNotification;
 *   ACTION_RECEIVE, EXTRA_TYPE = TYPE_IN_APP: calls onNotificationReceivedInApp, shows nothing;
 *   ACTION_RECEIVE, EXTRA_TYPE = TYPE_MESSAGE: calls onMessage (EXTRA_SUMMARY is the content);
 *   ACTION_NOTIFICATION_OPENED: onNotificationClickedWithNoAction when EXTRA_OPEN_TYPE is
 *       OPEN_TYPE_NO_ACTION, onNotificationOpened otherwise;
 *   ACTION_NOTIFICATION_REMOVED: onNotificationRemoved(EXTRA_MESSAGE_ID).
 * EXTRA_EXTRA_MAP is a JSON object text; the Map callbacks get it as a map (null when absent).
 */
package com.alibaba.sdk.android.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_NOTIFICATION = "notification";
    public static final String TYPE_IN_APP = "inApp";
    public static final String TYPE_MESSAGE = "message";

    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_TITLE = "title";
    /** The notification's summary, or the message's content. */
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_EXTRA_MAP = "extraMap";
    /** int: what opening the notification does; OPEN_TYPE_NO_ACTION leaves it to the app. */
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";
    public static final int OPEN_TYPE_NO_ACTION = 4;

    private static final String CHANNEL_ID = "push";

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatch(context, intent, getClass(), false);
    }

    /**
     * Calls the method the push asks for; a notification it shows sends its opened / removed
     * Intents back to target (a receiver, or a service when toService).
     */
    void dispatch(Context context, Intent intent, Class<?> target, boolean toService) {
        String action = intent.getAction();
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        String extraMap = intent.getStringExtra(EXTRA_EXTRA_MAP);
        if (ACTION_RECEIVE.equals(action)) {
            String type = intent.getStringExtra(EXTRA_TYPE);
            if (TYPE_MESSAGE.equals(type)) {
                onMessage(context, new CPushMessage(title, summary));
            } else if (TYPE_IN_APP.equals(type)) {
                onNotificationReceivedInApp(context, title, summary, toMap(extraMap),
                        intent.getIntExtra(EXTRA_OPEN_TYPE, 0), intent.getStringExtra(EXTRA_OPEN_ACTIVITY),
                        intent.getStringExtra(EXTRA_OPEN_URL));
            } else {
                showNotification(context, intent, target, toService);
                onNotification(context, title, summary, toMap(extraMap));
            }
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            if (intent.getIntExtra(EXTRA_OPEN_TYPE, 0) == OPEN_TYPE_NO_ACTION) {
                onNotificationClickedWithNoAction(context, title, summary, extraMap);
            } else {
                onNotificationOpened(context, title, summary, extraMap);
            }
        } else if (ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(context, intent.getStringExtra(EXTRA_MESSAGE_ID));
        }
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onMessage(Context context, CPushMessage cPushMessage);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    /** The JSON object text as a map of its values as strings; null for no or bad JSON. */
    static Map<String, String> toMap(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Shows the pushed notification. Tapping or clearing it sends the push back, as
     * ACTION_NOTIFICATION_OPENED or ACTION_NOTIFICATION_REMOVED, to the component that got it
     * (target: a receiver, or a service when toService).
     */
    static void showNotification(Context context, Intent push, Class<?> target, boolean toService) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String messageId = push.getStringExtra(EXTRA_MESSAGE_ID);
        int id = messageId != null ? messageId.hashCode() : (int) System.currentTimeMillis();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(push.getStringExtra(EXTRA_TITLE))
                .setContentText(push.getStringExtra(EXTRA_SUMMARY))
                .setAutoCancel(true)
                .setContentIntent(back(context, push, ACTION_NOTIFICATION_OPENED, id, target, toService))
                .setDeleteIntent(back(context, push, ACTION_NOTIFICATION_REMOVED, id, target, toService));
        manager.notify(id, builder.build());
    }

    private static PendingIntent back(Context context, Intent push, String action, int id, Class<?> target, boolean toService) {
        Intent intent = new Intent(push).setAction(action).setClass(context, target);
        return toService ? PendingIntent.getService(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                : PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
