/*
 * An image view the user can zoom: pinch scales the picture between 1x and 3x around the fingers,
 * a drag moves the zoomed picture, and a double tap returns it to fit the view. Plain taps still
 * reach the click listener.
 */
package com.talletra.goddess.libbase.view.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Keeps a running scale and feeds every touch to a ScaleGestureDetector and a GestureDetector.
 * Their callbacks put each pinch or drag step into zoom, and apply folds that step into the image
 * matrix and clears zoom, so zoom only ever holds the latest step. Whenever scale is back at 1,
 * the view returns to FIT_CENTER.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is clamped so that scale times factor stays between 1 and MAX_SCALE.
                // For example, at scale 2.5 a pinch factor of 1.5 is cut to 1.2, giving exactly 3.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At fit size a drag is not handled, so an unzoomed picture never shifts.
                if (scale <= 1f) return false;
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                scale = 1f;
                zoom.reset();
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    private void apply() {
        if (scale <= 1f) {
            zoom.reset();
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        // Copying the current image matrix keeps the fitted layout on the first zoom and every
        // earlier step after it; postConcat then applies the new step on top in view coordinates.
        Matrix m = new Matrix(getImageMatrix());
        if (getScaleType() != ScaleType.MATRIX) {
            setScaleType(ScaleType.MATRIX);
        }
        m.postConcat(zoom);
        // Cleared once folded in, so no step is applied twice.
        zoom.reset();
        setImageMatrix(m);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Takes every touch so both detectors see each whole gesture, including its move and up
        // events.
        return true;
    }
}
