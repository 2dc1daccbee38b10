/*
 * Draws a score gauge. It paints a grey 240-degree track starting at 150 degrees, then a green arc
 * covering score/100 of that sweep, then a pointer line from the centre at the matching angle and
 * a filled hub. The size comes from onSizeChanged, and setScore triggers a redraw.
 */
package com.talletra.goddess.ui.acgmap.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talletra.goddess.libbase.utils.DisplayUtils;

public class MapRecommendScoreView extends View {

    private Paint paint;
    private int strokeWidth;
    private int width;
    private int height;
    /**
     * Starts at -1, so before setScore the green arc's sweep is -2.4 degrees.
     */
    private float score = -1;

    public MapRecommendScoreView(Context context) {
        this(context,null);
    }

    public MapRecommendScoreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MapRecommendScoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint(context,attrs);
    }

    private void initPaint(Context context, AttributeSet attrs) {
        strokeWidth = DisplayUtils.dp2px(5);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {


        // The oval is inset by half the stroke width so the thick stroke stays inside the view
        // bounds.
        RectF ovalRect = new RectF(strokeWidth / 2, strokeWidth / 2, width - strokeWidth / 2, height - strokeWidth / 2);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        paint.setColor(0xFFF3F7FA);
        canvas.drawArc(ovalRect, 150, 240, false, paint);

        paint.setColor(0xFF00E97C);
        // Score is not clamped. For example, a score of 50 sweeps 120 of the 240 degrees, and
        // values above 100 overrun the track.
        canvas.drawArc(ovalRect, 150, 240 * score / 100, false, paint);

        //draw pointer

        paint.setStrokeWidth(strokeWidth / 3);
        paint.setColor(0xFF69A5FF);
        paint.setStyle(Paint.Style.FILL);

        // The pointer end sits at 150 + 240*score/100 degrees with radius width/4 on both axes. A
        // score of 50 gives 270 degrees, straight up because canvas y grows downward.
        float lx = (float) (width / 2 + width / 4 * Math.cos(Math.toRadians(150 + 240 * score / 100)));
        float ly = (float) (height / 2 + width / 4 * Math.sin(Math.toRadians(150 + 240 * score / 100)));
        canvas.drawLine(width / 2, height / 2, lx, ly, paint);

        paint.setStrokeWidth(strokeWidth);
        paint.setColor(0xFF3485FF);
        // The hub radius is two thirds of the stroke width in integer arithmetic. For example, a
        // 15px stroke gives a radius of 10.
        canvas.drawCircle(width / 2, height / 2, strokeWidth * 2 / 3, paint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Cached for onDraw. Both are zero until the first layout.
        width = w;
        height = h;
    }

    public void setScore(float score) {
        this.score = score;
        invalidate();
    }
}
