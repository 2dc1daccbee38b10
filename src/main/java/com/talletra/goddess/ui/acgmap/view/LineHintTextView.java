/*
 * Plain view that draws the same ring-shaped dot as LineBestPointView, but without text. A
 * ring-colored circle fills the width and is covered by a white circle whose radius is three
 * eighths of the width. setPointRingColor sets the ring color and redraws.
 */
package com.talletra.goddess.ui.acgmap.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class LineHintTextView extends View {

    private Paint paint;
    private int size;
    private int ringColor;

    public LineHintTextView(Context context) {
        this(context,null);
    }

    public LineHintTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LineHintTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(ringColor);
        // With size 24, the outer radius is 12 and the inner radius is 9, giving a 3 px ring.
        canvas.drawCircle(size/2, size/2, size/2, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(size/2, size/2, size*3/8, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Height is ignored; the dot's diameter is always the width.
        size = w;
    }

    public void setPointRingColor(int color){
        this.ringColor = color;
        // ringColor starts at 0, which is fully transparent, so only the white center shows before
        // this is called.
        postInvalidate();
    }
}
