/*
 * Stand-in for CloudPushService of the Aliyun push SDK (com.alibaba.sdk.android.push), which no
 * registry serves. There is no push server here: the device id is made on this device (a random
 * UUID kept in the app's SharedPreferences "cloud_push"), and register always succeeds with it.
 * Pushes reach the app as Intents sent to its MessageReceiver / AliyunMessageIntentService.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CloudPushService {
    private static final String PREFS = "cloud_push";
    private static final String KEY_DEVICE_ID = "deviceId";

    private final Context context;

    public CloudPushService(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Registers this device; the callback gets the device id as the response. */
    public void register(Context context, CommonCallback callback) {
        callback.onSuccess(getDeviceId());
    }

    /** This device's id, the same on every call and after restarts. */
    public synchronized String getDeviceId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
