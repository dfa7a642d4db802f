/*
 * Clips each draw to a rounded rectangle that covers the whole view before the ImageView paints,
 * so the image is cut off at the four corners.
 */
package com.telteria.searchhouse.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView drawn with 5dp rounded corners.
 */
public class Round5ImageView extends AppCompatImageView {
    /**
     * Reused across draws and rebuilt in each onDraw, so it follows size changes without
     * allocating a new Path.
     */
    private final Path path = new Path();

    public Round5ImageView(Context context) {
        super(context);
    }

    public Round5ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converts 5dp to pixels, e.g. on a density-3 screen the radius is 15px.
        float radius = 5 * getResources().getDisplayMetrics().density;
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // save and restore keep the clip to this draw only.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
