/*
 * Lets a picture be zoomed and panned by keeping one Matrix that maps the drawable into the view.
 * fit resets that matrix to the fitted, centred state and records baseScale. zoomBy and one-finger
 * drags then post more scale and translate steps onto the matrix, each followed by keepInside and
 * setImageMatrix. onTouchEvent hands every event to the pinch and double-tap detectors before
 * doing its own drag handling.
 */
package com.telteria.searchhouse.views.newHourse;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose picture can be pinched between 1x (fitted to the view) and 4x, dragged while
 * zoomed, and toggled between 1x and 2x by a double tap. The picture is fitted and centred again
 * whenever a new drawable is set or the view changes size.
 */
public class ZoomView extends ImageView {
    /**
     * Upper bound on zoom relative to the fitted size, so 4 means four times the fitted size, not
     * four times the drawable's own pixels.
     */
    private static final float MAX_SCALE = 4f;

    /**
     * The only transform state. Every change is posted onto it and then copied to the view with
     * setImageMatrix.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Scale that fits the whole picture in the view; zoom levels are relative to it.
     */
    private float baseScale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    /**
     * Last pointer position seen; each ACTION_MOVE becomes a translation by the difference from
     * it.
     */
    private float lastX, lastY;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is needed for setImageMatrix to control drawing; with other scale
        // types the ImageView applies its own scaling.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is the change since the previous scale event, so the factors
                // multiply up over one pinch. zoomBy clamps the result to the range 1 to 4.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float current = currentScale();
                // Above 1.01 counts as zoomed in and goes back to 1; otherwise it goes to 2.
                // Example: at 3x the factor is 1/3 and the picture returns to fitted; at 1x the
                // factor is 2 and it doubles about the tap point.
                zoomBy((current > 1.01f ? 1f : 2f) / current, e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Re-fits after each new picture, so old zoom and pan do not carry over. fit returns early
        // if the view has no size yet, and onSizeChanged fits later.
        fit();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fit();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change resets zoom and pan to the fitted state.
        fit();
    }

    private void fit() {
        Drawable d = getDrawable();
        // Returns without changes for an unlaid-out view or a drawable with no intrinsic size,
        // such as a plain colour. In that case matrix and baseScale keep their old values.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        // Fits the whole picture. Example: a 2000x1000 picture in a 1000x1000 view gives min(0.5,
        // 1.0) = 0.5.
        baseScale = Math.min((float) getWidth() / dw, (float) getHeight() / dh);
        matrix.reset();
        matrix.postScale(baseScale, baseScale);
        // Centres the scaled picture. In the example it is 1000x500, so it moves down by (1000 -
        // 500) / 2 = 250 and not sideways.
        matrix.postTranslate((getWidth() - dw * baseScale) / 2f, (getHeight() - dh * baseScale) / 2f);
        setImageMatrix(matrix);
    }

    /**
     * Zoom relative to the fitted size, 1 meaning fitted.
     */
    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Reading MSCALE_X alone is enough because only equal X and Y scales and translations are
        // ever posted.
        return values[Matrix.MSCALE_X] / baseScale;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = currentScale() * factor;
        // The factor is replaced by the one that lands exactly on the bound. Example: at 3.5x, a
        // pinch factor of 1.5 would give 5.25, so the factor becomes 4 / 3.5, about 1.14.
        if (target < 1f) {
            factor = 1f / currentScale();
        } else if (target > MAX_SCALE) {
            factor = MAX_SCALE / currentScale();
        }
        // Scaling about the focus point keeps the content under the fingers or the tap in place.
        // keepInside may then shift the picture.
        matrix.postScale(factor, factor, focusX, focusY);
        keepInside();
        setImageMatrix(matrix);
    }

    /**
     * Centres the picture on an axis where it is smaller than the view, and otherwise stops its
     * edges from coming inside the view.
     */
    private void keepInside() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // The drawable's bounds mapped through the matrix give where the picture sits on screen
        // now.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0, dy = 0;
        if (rect.width() <= getWidth()) {
            // Example: a 600-wide picture in a 1000-wide view with left at 100 moves by (1000 -
            // 600) / 2 - 100 = 100, so it sits at 200.
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            // A picture wider than the view is pulled back so that no gap opens at its left edge.
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            // Likewise, the right edge may not come inside the view's right side.
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        // Applied after both axes are checked, as one translation.
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, including the ones used below for dragging, so pinch and
        // double tap work alongside panning.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Another finger came or went: restart the drag from where the remaining finger is.
                int keep = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with exactly one finger and no pinch in progress; during a pinch the
                // scale detector handles the motion.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInside();
                    setImageMatrix(matrix);
                }
                // Updated even when not panning, so the first one-finger move after a pinch starts
                // from the current position instead of jumping.
                lastX = event.getX(0);
                lastY = event.getY(0);
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, so this view keeps getting moves and ups after
        // ACTION_DOWN.
        return true;
    }
}
