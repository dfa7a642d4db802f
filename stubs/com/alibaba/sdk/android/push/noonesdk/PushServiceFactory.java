/*
 * Stand-in for PushServiceFactory of the Aliyun push SDK (com.alibaba.sdk.android.push), which
 * no registry serves: init(context) once at application start, then getCloudPushService().
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static CloudPushService cloudPushService;

    public static void init(Context context) {
        cloudPushService = new CloudPushService(context);
    }

    /** The service made by init, or null before init. */
    public static CloudPushService getCloudPushService() {
        return cloudPushService;
    }
}
