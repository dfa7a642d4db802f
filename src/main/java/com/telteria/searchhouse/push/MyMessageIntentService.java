/*
 * Handles push callbacks from the Aliyun push SDK in an intent service. Received notifications
 * increase a static counter that is passed to AppShortCutUtil.setCount. Opened notifications
 * launch the main screen, and a tap with no action launches the message screen as well. The
 * remaining callbacks only log. The counter lives only in process memory and is separate from
 * MyMessageReceiver.count.
 */
package com.telteria.searchhouse.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.telteria.searchhouse.views.MainActivity;
import com.telteria.searchhouse.views.mine.MessageActivity;
import com.telteria.searchhouse.views.utils.AppShortCutUtil;

import java.util.Map;

/**
 * 自定义的IntentService，需继承AliyunMessageIntentService类。
 * 消息接收成功的回调，重写onMessage方法
 * 通知接收成功的回调，重写onNotification方法
 */
public class MyMessageIntentService extends AliyunMessageIntentService {

    private static final String TAG = "MyMessageIntentService";
    /**
     * Grows by one per onNotification and is not reset in this class; it starts again at 0 when
     * the process restarts.
     */
    public static int count = 0;

    /**
     * 推送通知的回调方法
     */
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.i(TAG,"收到一条推送通知 ： " + title + ", summary:" + summary);
        count++;
        // A failure in setCount is caught and printed, so the callback still returns normally.
        try {
            AppShortCutUtil.setCount(count, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 推送消息的回调方法
     */
    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        // Messages are only logged; unlike notifications, they leave count unchanged.
        Log.i(TAG,"收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i(TAG, "onNotificationOpened ： "+" : "+title+" : "+summary +" : "+extraMap);
        // MainActivity reads "tomsg" and opens the messages over itself.
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
        // context rather than an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("tomsg","1");
        context.startActivity(intent);

        Log.i("--"," : ：：");

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.i(TAG, "onNotificationClickedWithNoAction ： "+" : "+title+" : "+summary +" : "+extraMap);
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // MainActivity is started first and MessageActivity second, so the message screen ends up
        // in front of the main screen.
        context.startActivity(mainIntent); // 启动主Activity
        Intent intent = new Intent(context, MessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 处理推送通知的删除
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.i(TAG, "onNotificationRemoved ： " + messageId);
    }

    /**
     * 应用在前台收到通知时，不会展示通知，而是回调这里。
     * @param context 上下文
     * @param title 标题
     * @param summary 内容
     * @param extraMap Map
     * @param openType 点击动作
     * @param openActivity Android 页面路径
     * @param openUrl 打开 URL
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.i(TAG, "onNotificationReceivedInApp ： "+" : "+title+" : "+summary +"  "+extraMap+" : "+openType+" : "+openActivity+" : "+openUrl);
    }
}
