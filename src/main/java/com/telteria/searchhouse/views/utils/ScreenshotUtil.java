/*
 * Draws a view into a new ARGB_8888 bitmap of the view's current size, filling it white first so
 * that transparent pixels come out white. A zero width or height makes createBitmap throw.
 */
package com.telteria.searchhouse.views.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class ScreenshotUtil {

    /**
     * 把 view 当前的内容画成 Bitmap（白底），用于分享图片。view 须已布局显示。
     */
    public static Bitmap SaveBitmapFromView(View view, Context context) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
