/*
 * Receives Aliyun push callbacks through a broadcast receiver. Received notifications, received
 * messages and opened notifications each add one to a static counter and pass it to
 * AppShortCutUtil.setCount. A notification tapped with no configured action is routed by its extra
 * JSON either to a web page or to the message list. The other callbacks only log.
 */
package com.telteria.searchhouse.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telteria.searchhouse.views.MainActivity;
import com.telteria.searchhouse.views.WebClientActivity;
import com.telteria.searchhouse.views.mine.MessageActivity;
import com.telteria.searchhouse.views.utils.AppShortCutUtil;

import java.util.Map;

public class MyMessageReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    public static final String REC_TAG = "receiver";
    /**
     * Shared by onNotification, onMessage and onNotificationOpened, so a notification that arrives
     * and is then opened raises it by 2. It is kept only in memory and is independent of
     * MyMessageIntentService.count.
     */
    public static int count = 0;

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // The extra parameters are only logged, one line per key; a null map logs a single line
        // instead.
        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                Log.i(REC_TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            Log.i(REC_TAG, "@收到通知" + " && " + "自定义消息为空");
        }
        count++;
        try {
            AppShortCutUtil.setCount(count, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.i(REC_TAG, "onNotificationReceivedInApp ： " + " : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.i(REC_TAG, "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        count++;
        AppShortCutUtil.setCount(count, context);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i(REC_TAG, "onNotificationOpened ： " + " : " + title + " : " + summary + " : " + extraMap);
        count++;
        AppShortCutUtil.setCount(count, context);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i("REC_TAG", "onNotificationRemoved ： " + messageId);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.e("REC_TAG", "22222222222222");


        // extraMap arrives as a JSON string and is mapped onto pushmodel; Gson returns null for a
        // null or empty string, which leads to the message-list branch.
        Gson gson = new Gson();
        pushmodel pushmodel = null;   //当是Json对象格式时
        try {
            pushmodel = gson.fromJson(extraMap, pushmodel.class);
            // A non-empty url opens WebClientActivity titled 详情 on top of MainActivity; a missing
            // or empty url opens MessageActivity instead.
            if(pushmodel != null && pushmodel.getUrl()!=null && !"".equals(pushmodel.getUrl())){
                Intent mainIntent = new Intent(context, MainActivity.class);
                // 如果栈中已经有该MainActivity的实例，就会把它移到堆栈的顶部
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainIntent); // 启动主Activity

                // Started after MainActivity so the detail page ends up in front.
                Intent intent1 = new Intent(context, WebClientActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("title","详情");
                intent1.putExtra("url",pushmodel.getUrl());
                context.startActivity(intent1);
            }else{

                Intent mainIntent = new Intent(context, MainActivity.class);
                // 如果栈中已经有该MainActivity的实例，就会把它移到堆栈的顶部
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainIntent); // 启动主Activity

                Intent intent = new Intent(context, MessageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        } catch (JsonSyntaxException e) {
            // Malformed JSON is only printed, so no activity is launched for that tap.
            e.printStackTrace();
        }
    }
}
