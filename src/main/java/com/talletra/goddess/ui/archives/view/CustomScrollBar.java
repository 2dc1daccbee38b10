/*
 * Draws a thin vertical track with a rounded bar over it, using two child views that share one
 * Paint held by the outer class. The constructor chain always ends in initChildViews, which sets
 * up the Paint and adds both children. Their positions are set in onSizeChanged rather than
 * onLayout, so they only get bounds once the container's size is known. Each child rebuilds its
 * own RectF in its onSizeChanged, and its onDraw depends on that having run first.
 */
package com.talletra.goddess.ui.archives.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.talletra.goddess.libbase.utils.DisplayUtils;

public class CustomScrollBar extends ViewGroup {

    private int color;

    private int strokeWidth;

    /**
     * Shared by both inner views; they are non-static inner classes, so they read it straight from
     * the enclosing instance.
     */
    private Paint paint;

    private VerticalScrollBarBg background;

    private VerticalScrollBar thumb;

    public CustomScrollBar(Context context) {
        // Every constructor goes through the three-argument one, so initChildViews runs whichever
        // one is used.
        this(context,null);
    }

    private void initChildViews(Context context){
        // One dp converted to pixels; it is used both as the paint's stroke width and as the track
        // width when centring it in onSizeChanged.
        strokeWidth = DisplayUtils.dp2px(1.0F);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);

         background = new VerticalScrollBarBg(context);
         thumb = new VerticalScrollBar(context);
        // The background is added first, so by the default ViewGroup drawing order the thumb is
        // painted on top of it.
        addView(background);
        addView(thumb);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    public class VerticalScrollBar extends View{

        private RectF bounds;

        public VerticalScrollBar(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Each corner radius is half the width, so a bar 8px wide gets 4px radii and fully
            // rounded ends; bounds must already have been set by onSizeChanged.
            canvas.drawRoundRect(bounds, bounds.width()/2, bounds.width()/2, paint);

        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            bounds = new RectF(0,0,w,h);
        }
    }

    public class VerticalScrollBarBg extends View{
        private RectF bounds;
        public VerticalScrollBarBg(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // A line from the top to the bottom of this view's own bounds, drawn along its x = 0
            // edge.
            canvas.drawLine(0,0,0,bounds.height(),paint);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            bounds = new RectF(0,0,w,h);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Centres a strokeWidth-wide strip horizontally, e.g. w = 30 and strokeWidth = 3 give left
        // 13 and right 16; the top and bottom stay inside the vertical padding.
        background.layout((w - strokeWidth)/2,getPaddingTop(),(w + strokeWidth)/2,getHeight() - getPaddingBottom());
        // The thumb fills the whole container.
        thumb.layout(0, 0, w, h);
    }

    public CustomScrollBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomScrollBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initChildViews(context);
    }


}
