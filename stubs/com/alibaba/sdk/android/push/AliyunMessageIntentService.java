/*
 * Stand-in for AliyunMessageIntentService of the Aliyun push SDK (com.alibaba.sdk.android.push),
 * which no registry serves: an IntentService that takes the same push Intents as MessageReceiver
 * (actions and extras are MessageReceiver's constants, sent with startService) and calls the
 * same methods, which the app's service overrides. A notification it shows sends its
 * opened / removed Intents back to this service.
 */
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class AliyunMessageIntentService extends IntentService {

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // The receiver's dispatch, with each call handed on to this service's own methods.
        new MessageReceiver() {
            @Override
            protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
                AliyunMessageIntentService.this.onNotification(context, title, summary, extraMap);
            }

            @Override
            protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
                AliyunMessageIntentService.this.onNotificationReceivedInApp(context, title, summary, extraMap, openType, openActivity, openUrl);
            }

            @Override
            protected void onMessage(Context context, CPushMessage cPushMessage) {
                AliyunMessageIntentService.this.onMessage(context, cPushMessage);
            }

            @Override
            protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
                AliyunMessageIntentService.this.onNotificationOpened(context, title, summary, extraMap);
            }

            @Override
            protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
                AliyunMessageIntentService.this.onNotificationClickedWithNoAction(context, title, summary, extraMap);
            }

            @Override
            protected void onNotificationRemoved(Context context, String messageId) {
                AliyunMessageIntentService.this.onNotificationRemoved(context, messageId);
            }
        }.dispatch(this, intent, getClass(), true);
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onMessage(Context context, CPushMessage cPushMessage);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
