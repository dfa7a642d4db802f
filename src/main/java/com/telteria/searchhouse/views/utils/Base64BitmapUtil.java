/*
 * Turns a Bitmap into a Base64 string of its JPEG bytes.
 */
package com.telteria.searchhouse.views.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class Base64BitmapUtil {

    /**
     * Bitmap 转成 JPEG 的 Base64 字符串（不换行，多张图用逗号拼接后提交）；bitmap 为 null 时返回 null
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail but gives the longest string. NO_WRAP leaves out line
        // breaks, and the Base64 alphabet has no comma, so joined images split cleanly.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
