/*
 * Finds the app's launcher activity from its launch intent and passes the badge count for it
 * through one of two channels chosen from Build.MANUFACTURER. Nothing is sent when the package has
 * no launch intent or component.
 */
package com.telteria.searchhouse.views.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * 桌面图标角标。count 为 0 时清除角标。
 * 华为/荣耀桌面走它的 ContentProvider，其他桌面（三星、LG、索尼等）发 BADGE_COUNT_UPDATE 广播。
 */
public class AppShortCutUtil {

    public static void setCount(int count, Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Both channels identify the icon by package and activity class name, so without a
        // component there is nothing to address.
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        ComponentName component = launch.getComponent();
        // Lower-casing makes the match case-insensitive; for example "HUAWEI" becomes "huawei". A
        // null manufacturer becomes empty and takes the broadcast branch.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            Bundle extra = new Bundle();
            extra.putString("package", component.getPackageName());
            extra.putString("class", component.getClassName());
            extra.putInt("badgenumber", count);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extra);
        } else {
            // An ordinary broadcast with no receiver permission; if no launcher listens for this
            // action, nothing changes.
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", component.getPackageName());
            intent.putExtra("badge_count_class_name", component.getClassName());
            context.sendBroadcast(intent);
        }
    }
}
