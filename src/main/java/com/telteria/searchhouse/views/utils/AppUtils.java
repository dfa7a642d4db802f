/*
 * Answers whether a package is installed by asking PackageManager for its info and treating
 * NameNotFoundException as not installed.
 */
package com.telteria.searchhouse.views.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * 指定包名的应用（如百度、高德、腾讯地图）是否已安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
