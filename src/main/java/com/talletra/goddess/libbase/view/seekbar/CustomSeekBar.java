/*
 * A plain horizontal seek bar that reports its progress as a percentage (0 to 100): it draws a track,
 * the part played and a round thumb, and a touch moves the thumb. Its listener hears each change
 * (whether the user's finger made it), the progress when the finger lifts, and the final progress
 * after each touch or programmatic set.
 */
package com.talletra.goddess.libbase.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Keeps one float, rawProgress, held to 0 to 100, and sends every change through update, which
 * redraws and calls onProgressChanged. A touch sets the progress from the finger's x through
 * progressAt. Up or cancel reports getProgressOnActionUp and then getProgressOnFinally, while
 * setProgress reports only getProgressOnFinally with fromUserTouch false.
 */
public class CustomSeekBar extends View {

    public interface OnProgressChangedListener {
        void onProgressChanged(CustomSeekBar seekBar, int progress, float rawProgress, boolean fromUserTouch);

        void getProgressOnActionUp(CustomSeekBar seekBar, int progress, float rawProgress);

        void getProgressOnFinally(CustomSeekBar seekBar, int progress, float rawProgress, boolean fromUserTouch);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays within 0 to 100 because update clamps it. The whole-number progress is Math.round of
     * it, so 42.5 reports 43.
     */
    private float rawProgress;
    /**
     * May be null, and every notification checks it first.
     */
    private OnProgressChangedListener listener;

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return Math.round(rawProgress);
    }

    public void setProgress(float progress) {
        update(progress, false);
        if (listener != null) {
            listener.getProgressOnFinally(this, getProgress(), rawProgress, false);
        }
    }

    private void update(float progress, boolean fromUserTouch) {
        // This clamp covers touches past either end of the track as well as out-of-range
        // setProgress values, so -5 becomes 0 and 130 becomes 100.
        rawProgress = Math.max(0f, Math.min(100f, progress));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), rawProgress, fromUserTouch);
        }
    }

    private float progressAt(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Maps x across the padded track. For example, width 220 with 10 padding on each side
        // leaves 200, so x = 60 gives 25. A view not yet measured gives 0 instead of dividing by
        // zero.
        return width <= 0 ? 0f : (x - getPaddingLeft()) * 100f / width;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture while the finger slides;
                // the block is lifted again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The thumb jumps to the touch point at once, before any move.
                update(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(progressAt(event.getX()), true);
                return true;
            // Cancel is treated like a lift, so listeners still get a final value when the gesture
            // is taken away.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Progress is not updated here, so the values reported are those of the last down
                // or move.
                if (listener != null) {
                    listener.getProgressOnActionUp(this, getProgress(), rawProgress);
                    listener.getProgressOnFinally(this, getProgress(), rawProgress, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24dp in pixels, for example 72 px at density 3; resolveSize lets an exact or
        // smaller limit from the parent win.
        int height = (int) (getResources().getDisplayMetrics().density * 24);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float cy = getHeight() / 2f;
        // The thumb radius is a quarter of the height and the track stroke is half of that, so a
        // height of 72 gives radius 18 and a 9 px track.
        float radius = getHeight() / 4f;
        float x = left + (right - left) * rawProgress / 100f;
        paint.setStrokeWidth(radius / 2);
        // The full track is drawn in translucent white first, then the played part and thumb in
        // opaque white over it, so this order decides what shows on top.
        paint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(Color.WHITE);
        canvas.drawLine(left, cy, x, cy, paint);
        canvas.drawCircle(x, cy, radius, paint);
    }
}
