/*
 * Keeps the time and button id of the last accepted click in static fields, and every caller on
 * every screen shares them.
 */
package com.telteria.searchhouse.views.utils;

/**
 * 防止按钮重复点击
 */
public class ButtonUtils {
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    /**
     * 同一个按钮在 diff 毫秒内再次点击时返回 true（应忽略这次点击）。
     * 被忽略的点击不会刷新计时。
     */
    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        // For example, with diff 500, clicks at 1000 ms and then at 1300 ms return false and then
        // true.
        if (lastButtonId == buttonId && lastClickTime > 0 && time - lastClickTime < diff) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
