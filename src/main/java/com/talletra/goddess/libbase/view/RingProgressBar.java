/*
 * A ring that fills clockwise from the top with progress out of max (100), on a pale track, with
 * the value in its centre after an optional sign (setTagStr, e.g. "+" or "-"). Without a size from
 * its layout it is 48dp square.
 */
package com.talletra.goddess.libbase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RingProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int ringColor = Color.parseColor("#EEEEF5");
    private int ringProgressColor = Color.parseColor("#262DB1");
    /**
     * setMax keeps this at 1 or more, so the sweep in onDraw never divides by zero.
     */
    private int max = 100;
    private int progress;
    private String tagStr = "";

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 4dp wide with round caps, so the progress arc has rounded ends.
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        textPaint.setColor(Color.parseColor("#24252A"));
    }

    public synchronized void setProgress(int progress) {
        // Clamped to 0..max: with max 100, 150 gives 100 and -5 gives 0. postInvalidate lets a
        // background thread call this.
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    public synchronized int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        // Any max below 1 becomes 1.
        this.max = Math.max(1, max);
        postInvalidate();
    }

    public void setTagStr(String tagStr) {
        this.tagStr = tagStr == null ? "" : tagStr;
        invalidate();
    }

    public void setRingColor(int color) {
        ringColor = color;
        invalidate();
    }

    public void setRingProgressColor(int color) {
        ringProgressColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize takes the 48dp default under wrap_content and the layout's size when that is
        // exact.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        // The ring sits in a square of the smaller side, from the top-left corner.
        float side = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke so the ring's outer edge isn't clipped.
        oval.set(half, half, side - half, side - half);
        ringPaint.setColor(ringColor);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(ringProgressColor);
        // -90 starts at the top; the sweep is 360 * progress / max, so 25 of 100 sweeps 90 degrees
        // clockwise.
        canvas.drawArc(oval, -90, 360f * progress / max, false, ringPaint);
        // The ascent is negative, so taking half of (descent + ascent) off the centre puts the
        // text's middle on the ring's centre.
        float baseline = side / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        // The sign is written straight before the number: "+" and 25 give "+25", with no percent
        // sign.
        canvas.drawText(tagStr + progress, side / 2, baseline, textPaint);
    }
}
