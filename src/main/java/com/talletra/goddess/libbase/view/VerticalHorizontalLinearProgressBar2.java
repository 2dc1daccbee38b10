/*
 * Draws a progress bar that fills upward from the bottom, or from the left when orientation is 1,
 * over a background track. The fill can be a solid colour or a gradient, and it can be animated.
 * init reads the XML attributes once, and onSizeChanged stores the size that onDraw works from.
 * setProgress stores the value and then either redraws at once or runs an animator that updates
 * animProgress and redraws on every frame. Nothing is drawn until progress has been set to a value
 * of zero or more.
 */
package com.talletra.goddess.libbase.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.talletra.goddess.libbase.R;

public class VerticalHorizontalLinearProgressBar2 extends View {


    private Paint mPaint;
    private int mWidth, mHeight;
    private int bgColor;
    private int startColor;
    private boolean isGrdient;
    private boolean bgCorner;
    private int endColor;
    private int height;
    /**
     * A value of -1 means progress has never been set: onDraw draws nothing while progress is
     * negative, and getProgress reports 0 instead.
     */
    private int progress = -1;
    private int max;
    private boolean isAnimate;
    /**
     * A value of 1 makes the bar horizontal; any other value makes it vertical.
     */
    private int orientation = 0;

    private int duration = 1000; // milliseconds

    // 构造方法
    public VerticalHorizontalLinearProgressBar2(Context context) {
        this(context, null);
    }

    public VerticalHorizontalLinearProgressBar2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalHorizontalLinearProgressBar2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Only the animator writes this value, and onDraw uses it in place of progress when isAnimate
     * is true.
     */
    private int animProgress;

    // 开始动画
    private void animateToProgress(int targetProgress) {
        // Each call starts again from 0, so changing the progress from 40 to 60 animates the fill
        // from 0 up to 60 over duration milliseconds.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, targetProgress);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animProgress = (Integer) animation.getAnimatedValue();
                invalidate();  // Redraw the view whenever the progress is updated
            }
        });
        valueAnimator.start();
    }

    /**
     * When attrs is null, the fields keep Java defaults (max 0, colours 0, bgCorner false), not
     * the attribute defaults below.
     */
    private void init(Context context, AttributeSet attrs) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LinearProgressBar);
            bgColor = ta.getColor(R.styleable.LinearProgressBar_bgColor, 0xffffffff);
            bgCorner = ta.getBoolean(R.styleable.LinearProgressBar_bgCorner, true);
            isGrdient = ta.getBoolean(R.styleable.LinearProgressBar_isGrdient, false);
            startColor = ta.getColor(R.styleable.LinearProgressBar_startColor, Color.BLUE);
            endColor = ta.getColor(R.styleable.LinearProgressBar_endColor, Color.BLUE);
            max = ta.getInt(R.styleable.LinearProgressBar_max_value, 100);
            isAnimate = ta.getBoolean(R.styleable.LinearProgressBar_isAnimater, false);
            orientation = ta.getInt(R.styleable.LinearProgressBar_orientation, 0);
            ta.recycle();
        }
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public synchronized int getMax() {
        return max;
    }

    public int getProgress() {
        return progress < 0 ? 0 : progress;
    }

    public int getStartColor() {
        return startColor;
    }

    public boolean isAnimate() {
        return isAnimate;
    }

    public boolean isGrdient() {
        return isGrdient;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress >= 0) {
            RectF rectF = new RectF(0, 0, mWidth, mHeight);
            mPaint.setShader(null);
            mPaint.setColor(bgColor);
            if (bgCorner) {
                // A radius of half the width rounds the short ends of a vertical bar fully.
                canvas.drawRoundRect(rectF, mWidth / 2, mWidth / 2, mPaint);
            } else {
                canvas.drawRect(rectF, mPaint);
            }
            // 根据方向和是否动画计算进度长度
            if (isAnimate) {
                // The fill length runs along the bar's axis and is computed in float so the
                // division does not truncate early; for example, a vertical bar with mHeight 200,
                // progress 30 and max 100 gives 60 px.
                height = (1 == orientation) ? (int) ((float) mWidth * animProgress / max) : (int) ((float) mHeight * animProgress / max);
            } else {
                height = (1 == orientation) ? (int) ((float) mWidth * progress / max) : (int) ((float) mHeight * progress / max);
            }
            // The vertical fill is anchored at the bottom, so with a height of 200 and a length of
            // 60 its top edge is at 140.
            RectF rectF1 = (1 == orientation)
                    ? new RectF(0, 0, height, mHeight)
                    : new RectF(0, mHeight - height, mWidth, mHeight);
            Shader mShader;
            if (isGrdient) {
                // The gradient spans only the filled rect, so the full range from start colour to
                // end colour shows at any progress.
                mShader = (1 == orientation)
                        ? new LinearGradient(0, 0, height, mHeight, startColor, endColor, Shader.TileMode.REPEAT)
                        : new LinearGradient(0, mHeight - height, mWidth, mHeight, startColor, endColor, Shader.TileMode.REPEAT);
                mPaint.setShader(mShader);
            } else {
                mPaint.setShader(null);
                mPaint.setColor(startColor);
            }
            canvas.drawRoundRect(rectF1, mWidth / 2, mWidth / 2, mPaint);
            // This square rect runs from mWidth below the fill's top down to the bottom and covers
            // the lower rounded corners; with width 20 and a fill top of 140, it spans 160 to 200.
            canvas.drawRect(new RectF(0, mHeight - height + mWidth, mWidth, mHeight), mPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Both values stay 0 until the first layout, so earlier draws produce empty rects.
        mWidth = w;
        mHeight = h;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setAnimate(boolean animate) {
        // Setters like this one do not redraw; the change appears on the next setProgress or other
        // invalidation.
        isAnimate = animate;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setGrdient(boolean grdient) {
        isGrdient = grdient;
    }

    /**
     * Changing max does not redraw either, and the fill is rescaled only on the next draw.
     */
    public synchronized void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // The animated path redraws only through the animator's per-frame invalidate calls.
        if (isAnimate) {
            animateToProgress(progress);
        } else {
            invalidate();
        }
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

}
