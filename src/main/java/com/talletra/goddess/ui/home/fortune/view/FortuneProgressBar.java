/*
 * A View that draws a rounded horizontal track, with a filled segment up to the progress position
 * and a ring-shaped knob there. When progress is zero or less, only the track and a knob at the
 * left end are drawn. Every size comes from the view's height and width, which onSizeChanged
 * stores, so nothing is drawn correctly before the first layout.
 */
package com.talletra.goddess.ui.home.fortune.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class FortuneProgressBar extends View{

    private int height,width;

    /**
     * A percentage of the width. Values above 100 are clamped to the right edge, and values of 0
     * or below draw the empty state.
     */
    private int progress;

    private Paint paint;

    private void initPaint(){
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public FortuneProgressBar(Context context) {
        this(context,null);
    }

    public FortuneProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FortuneProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The integer math runs left to right. With a height of 50 the stroke is 50/5*2 = 20, and
        // the track runs from x=10 to width-10 at y=25.
        paint.setStrokeWidth(this.height/5*2);
        paint.setColor(0xFFF7F7F9);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(this.height / 5, this.height / 2, this.width - this.height / 5, this.height / 2, paint);
        if(progress>0){
            // With progress 60 and a width of 300, progressX is 180. That is more than the height
            // of 50, so it moves back by 25 to 155 and the knob stays inside the track's end.
            int progressX = progress*this.width/100;
            if(progressX>this.width){
                progressX = this.width;
            }
            if(progressX>this.height){
                progressX = progressX-this.height/2;
            }
            paint.setColor(0xFFFBB619);
            canvas.drawLine(this.height / 5, this.height / 2, progressX , this.height / 2, paint);
            paint.setStrokeWidth(this.height / 5);
            // The knob is a circle of radius height*2/5, so 20 for a height of 50, drawn with a
            // stroke of height/5, which is 10. A smaller circle of radius height/4, 12, is then
            // drawn over it to make the ring.
            canvas.drawCircle(progressX, this.height / 2, this.height * 2 / 5, paint);
            paint.setColor(0xffffffff);
            canvas.drawCircle(progressX, this.height / 2, this.height / 4, paint);

        }else{
            // With no progress, the knob's center sits at x = height/2, so with a height of 50 it
            // is at (25,25).
            paint.setStrokeWidth(this.height / 5);
            paint.setColor(0xFF999999);
            canvas.drawCircle(this.height / 2, this.height / 2, this.height * 2 / 5, paint);
            paint.setColor(0xffffffff);
            canvas.drawCircle(this.height / 2, this.height / 2, this.height / 4, paint);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    /**
     * This only stores the value. The bar changes on screen at the next onDraw.
     */
    public void setProgress(int progress){
        this.progress = progress;
    }

}
