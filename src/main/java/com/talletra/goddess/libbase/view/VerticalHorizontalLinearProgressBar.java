/*
 * Draws a progress bar over a background, filling either left to right or bottom to top, with an
 * optional linear gradient and an optional animation from zero. init reads the colors, max,
 * orientation and flags from XML attributes, and onSizeChanged records the size that onDraw scales
 * by. setProgress stores the target, then either redraws at once or starts an animator that steps
 * animProgress and redraws on every frame. onDraw chooses progress or animProgress according to
 * isAnimate at draw time. Nothing is drawn until a progress of zero or more has been set.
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

public class VerticalHorizontalLinearProgressBar extends View {
    private Paint mPaint;
    private int bgColor;
    private int startColor;
    private int endColor;
    private boolean bgCorner;
    private boolean isGrdient;
    private boolean isAnimate;
    private int max;
    private int progress;
    private int mWidth;
    private int mHeight;
    /**
     * Fill length in pixels along the chosen axis, recomputed on every draw; for a horizontal bar
     * it is a width.
     */
    private int height;
    private int duration = 1000; //动画持续的时间, 毫秒
    /**
     * Current animated value, stepping from 0 up to the target passed to setProgress.
     */
    private int animProgress;
    /**
     * 1 means a horizontal fill; any other value fills vertically from the bottom.
     */
    private int orientation = 0;

    public VerticalHorizontalLinearProgressBar(Context context) {
        this(context, null);
    }

    public VerticalHorizontalLinearProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalHorizontalLinearProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -1 marks that no progress has been set yet, which keeps onDraw blank and makes
        // getProgress report 0.
        progress = -1;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        // Without XML attributes the fields keep Java defaults (transparent colors, max 0, all
        // flags false), so they must be set through the setters.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinearProgressBar);
            bgColor = typedArray.getColor(R.styleable.LinearProgressBar_bgColor, Color.GRAY);
            bgCorner = typedArray.getBoolean(R.styleable.LinearProgressBar_bgCorner, true);

            isGrdient = typedArray.getBoolean(R.styleable.LinearProgressBar_isGrdient, false);
            startColor = typedArray.getColor(R.styleable.LinearProgressBar_startColor, Color.BLUE);
            endColor = typedArray.getColor(R.styleable.LinearProgressBar_endColor, Color.BLUE);

            max = typedArray.getInt(R.styleable.LinearProgressBar_max_value, 100);
            isAnimate = typedArray.getBoolean(R.styleable.LinearProgressBar_isAnimater, false);

            orientation = typedArray.getInt(R.styleable.LinearProgressBar_orientation, 0);
            // Recycling returns the TypedArray to the framework and must come after the last read.
            typedArray.recycle();

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mWidth = w;
        mHeight = h;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (progress >= 0) {
            RectF bgRectF = new RectF(0, 0, mWidth, mHeight);
            mPaint.setShader(null);
            mPaint.setColor(bgColor);
            if (bgCorner) {
                // The corner radius is half the width, so a vertical bar gets fully round ends;
                // for example, width 20 gives radius 10.
                canvas.drawRoundRect(bgRectF, mWidth / 2, mWidth / 2, mPaint);
            } else {
                canvas.drawRect(bgRectF, mPaint);
            }
            RectF rectF = null;

            // 1 -> 横向, 其他 -> 纵向
            if (isAnimate) {
                // Example: mWidth 300, max 100 and progress 40 give 300*40/100 = 120 px. The float
                // cast keeps the product from int overflow and truncates only at the end.
                if (1 == orientation) {
                    height = (int) ((float) mWidth * animProgress / max);
                } else {
                    height = (int) ((float) mHeight * animProgress / max);
                }
            } else {
                if (1 == orientation) {
                    height = (int) ((float) mWidth * progress / max);
                } else {
                    height = (int) ((float) mHeight * progress / max);
                }
            }


            if (1 == orientation) {
                rectF = new RectF(0, 0, height, mHeight);
            } else {
                // The vertical fill is anchored to the bottom edge: with mHeight 200 and height 50
                // it spans y 150 to 200.
                rectF = new RectF(0, mHeight - height, mWidth, mHeight);
            }
            if (isGrdient) {
                Shader mShader;
                if (1 == orientation) {
                    // The gradient spans only the filled rect, so startColor sits at the fill's
                    // start and endColor at its current tip, whatever the progress.
                    mShader = new LinearGradient(0, 0, height, mHeight,
                            startColor, endColor, Shader.TileMode.REPEAT);
                } else {
                    mShader = new LinearGradient(0, mHeight - height, mWidth, mHeight,
                            startColor, endColor, Shader.TileMode.REPEAT);
                }
                mPaint.setShader(mShader);
            } else {
                mPaint.setShader(null);
                // A solid fill reuses startColor; endColor matters only in gradient mode.
                mPaint.setColor(startColor);
            }
            // The fill always uses half the width as its radius, whatever bgCorner says.
            canvas.drawRoundRect(rectF, mWidth / 2, mWidth / 2, mPaint);

        }
    }

    /**
     * 属性动画更新ui的入口
     */
    private void setAnimProgress(int animProgress) {
        this.animProgress = animProgress;
    }

    /**
     * 属性动画 API
     */
    private void animateToProgress(int progress) {
        // Each call animates from 0 rather than from the previous value, easing out over duration
        // milliseconds.
        ValueAnimator animator = ValueAnimator.ofInt(0, progress);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the value and invalidates, so onDraw redraws from animProgress
                // while isAnimate is set.
                setAnimProgress((Integer) animation.getAnimatedValue());
                invalidate();
            }
        });
        animator.start();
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
        // Reports 0 while no progress has been set.
        return progress >= 0 ? progress : 0;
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

    public void setAnimate(boolean animate) {
        isAnimate = animate;
    }

    /**
     * The color and flag setters only store the value; the bar shows it on the next redraw, such
     * as the one setProgress triggers.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setGrdient(boolean grdient) {
        isGrdient = grdient;
    }

    public synchronized void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Because progress is stored before branching, the -1 guard in onDraw is lifted and the
        // animated frames get drawn.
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
