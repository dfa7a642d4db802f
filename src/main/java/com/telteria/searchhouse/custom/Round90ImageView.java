/*
 * Rebuilds a circular clip on every draw from the current size, then lets the ImageView paint
 * inside it.
 */
package com.telteria.searchhouse.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView clipped to a circle (the largest one centred in the view), used for avatars.
 */
public class Round90ImageView extends AppCompatImageView {
    private final Path path = new Path();

    public Round90ImageView(Context context) {
        super(context);
    }

    public Round90ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The radius is half the shorter side: a 200x100 view gets a circle of radius 50 centred
        // at (100, 50), and its left and right parts stay undrawn.
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Restoring after super.onDraw drops the clip once the image is drawn.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
