/*
 * Text view that paints a ring-shaped dot over its text: a filled circle in the ring color covered
 * by a smaller white circle. The ring color comes from setPointRingColor, and the diameter follows
 * the view's width as recorded in onSizeChanged.
 */
package com.talletra.goddess.ui.acgmap.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class LineBestPointView extends AppCompatTextView {

    private Paint paint;
    private int size;
    private int ringColor;

    public LineBestPointView(Context context) {
        this(context,null);
    }

    public LineBestPointView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LineBestPointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE, the 1 px stroke straddles each outline, so every circle extends
        // half a pixel past its radius.
        paint.setStrokeWidth(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(ringColor);
        // A width of 40 gives an outer radius of 20 and an inner radius of 15, leaving a 5 px
        // ring. Because of integer division, a width of 41 also gives 20 and 15.
        canvas.drawCircle(size/2, size/2, size/2, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(size/2, size/2, size*3/8, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width is kept, so both circles center at width/2 on both axes, and a taller
        // view leaves empty space below.
        size = w;
    }

    public void setPointRingColor(int color){
        this.ringColor = color;
        // postInvalidate requests a redraw from any thread. Until the first call, ringColor is 0,
        // which is fully transparent.
        postInvalidate();
    }
}
