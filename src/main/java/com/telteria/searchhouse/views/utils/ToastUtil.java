/*
 * Both methods make and show a toast at once and need a thread with a Looper, normally the main
 * thread.
 */
package com.telteria.searchhouse.views.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 错误提示，显示时间长一些
     */
    public static void toastError(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
