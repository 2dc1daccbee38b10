/*
 * Draws a four-point radar chart. Each pass draws five concentric rings and two diagonals with a
 * coloured dot at each end, then a title and value near each diagonal end, then a filled gradient
 * quadrilateral on top. The quadrilateral's corners lie along the diagonals at each item's value
 * out of 500. onSizeChanged derives the centre, radius and diagonal offset from the view size,
 * setDataList stores the items, and onDraw paints the grid, labels and polygon in that order.
 */
package com.talletra.goddess.ui.mine.natal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talletra.goddess.beans.view.RandarData;
import com.talletra.goddess.libbase.utils.DisplayUtils;

import java.util.List;

public class AstroNatalRandarView extends View {


    /**
     * 雷达图分多少个圈
     */
    private int ringCount = 5;
    /**
     * 圆半径
     */

    private float radius;
    /**
     * 最大值
     */
    private float maxValue = 500.0f;
    /**
     * 每个角之间的角度
     */
    private float angleStep;

    /**
     * The index fixes placement: 0 is upper left, 1 upper right, 2 lower right and 3 lower left.
     */
    private List<RandarData> items;
    private Paint textPaint;
    private int valueTextSize;
    /**
     * 标题字体大小
     */
    private float labelTextSize;
    private int gridColor = 0xFFECECEC;
    private float dotRadius;
    /**
     * The distance along each axis from the centre to where a diagonal meets the outer ring,
     * radius × sin 45°, which is about 0.707 × radius.
     */
    private float diagonalOffset;
    private int centerX;
    private int centerY;
    private Paint linePaint;
    private float strokeWidth;

    public AstroNatalRandarView(Context context) {
        this(context, null);
    }

    public AstroNatalRandarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AstroNatalRandarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        // This hairline width is used for the rings and diagonals; the same paint later fills the
        // dots and the polygon.
        strokeWidth = DisplayUtils.dp2px(0.5f);
        dotRadius = DisplayUtils.dp2px(3.5f);
        labelTextSize = DisplayUtils.sp2px(15);
        valueTextSize = DisplayUtils.sp2px(20);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);

        linePaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);

        // The label size is only a starting value, since drawLabels resets size, colour and
        // typeface for each text.
        textPaint.setTextSize(labelTextSize);
    }


    private void drawGrid(Canvas canvas) {

        // Resets the alpha and shader that drawPolygon left on the shared paint in the previous
        // frame, which would otherwise make the grid translucent and gradient-filled.
        linePaint.setAlpha(255);
        linePaint.setShader(null);
        linePaint.setColor(gridColor);


        linePaint.setStyle(Paint.Style.STROKE);
        // Ring i has radius i/5 × radius, so the outermost ring sits at the full radius.
        for (int i = 1; i <= ringCount; i++) {
            canvas.drawCircle(centerX, centerY, radius / ringCount * i, linePaint);
        }


        // The diagonals span ±diagonalOffset on both axes and end on the outer ring.
        canvas.drawLine(centerX - diagonalOffset, centerY - diagonalOffset, centerX + diagonalOffset, centerY + diagonalOffset, linePaint);
        canvas.drawLine(centerX + diagonalOffset, centerY - diagonalOffset, centerX - diagonalOffset, centerY + diagonalOffset, linePaint);

        // Dots go upper left, upper right, lower right, lower left, which is the same order items
        // are placed in.
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(0xFF6B86E8);
        canvas.drawCircle(centerX - diagonalOffset, centerY - diagonalOffset, dotRadius, linePaint);
        linePaint.setColor(0xFFEFD70F);
        canvas.drawCircle(centerX + diagonalOffset, centerY - diagonalOffset, dotRadius, linePaint);
        linePaint.setColor(0xFFF67798);
        canvas.drawCircle(centerX + diagonalOffset, centerY + diagonalOffset, dotRadius, linePaint);
        linePaint.setColor(0xFF3DD9C1);
        canvas.drawCircle(centerX - diagonalOffset, centerY + diagonalOffset, dotRadius, linePaint);


    }

    private void drawPolygon(Canvas canvas) {


        Path path = new Path();
        path.reset();

        for (int i = 0; i < items.size(); i++) {

            // Percent is value/500, so 250 puts the corner halfway out, at diagonalOffset × 0.5 on
            // each axis. Values above 500 land outside the outer ring.
            float percent = items.get(i).getValue() / maxValue;

            float value = diagonalOffset * percent;


            // Indices 0 and 3 go left of centre, and indices 0 and 1 go above it.
            float x = i == 0 || i == 3 ? centerX - value : centerX + value;
            float y = i < 2 ? centerY - value : centerY + value;


            if (i == 0) {
                path.moveTo(x, y);

            } else {
                path.lineTo(x, y);
            }


        }
        // Closing the path joins the last corner back to the first.
        path.close();
        // The gradient runs from the chart's lower-left corner to its upper-right corner.
        LinearGradient linearGradient = new LinearGradient(centerX - diagonalOffset, centerY + diagonalOffset, centerX + diagonalOffset, centerY - diagonalOffset, 0xFFF6D7B4, 0xFFFFAFBE, Shader.TileMode.CLAMP);
        linePaint.setShader(linearGradient);
        // Alpha 180 of 255 lets the grid and labels drawn earlier show through the fill.
        linePaint.setAlpha(180);

        canvas.drawPath(path, linePaint);

    }

    private void drawLabels(Canvas canvas) {

        textPaint.setTextSize(labelTextSize);
        textPaint.setTypeface(Typeface.DEFAULT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;

        // Labels sit in the 45° direction at radius plus 1.5 text heights, so this is that
        // distance projected on each axis.
        float offset = (float) ((radius + textHeight*1.5f) * Math.sin(Math.toRadians(45)));

        // Reads items 0 through 3 where present, in the same placement order as the polygon.
        for (int i = 0; i < 4 && i < items.size(); i++) {

            String title = items.get(i).getName();
            String progress = String.valueOf(items.get(i).getValue());
            textPaint.setTextSize(labelTextSize);
            textPaint.setTypeface(Typeface.DEFAULT);
            float textWidth = textPaint.measureText(title);


            // Left-side titles shift left by two thirds of their width, so most of the text lies
            // outside the offset point; right-side titles start at that point.
            float x = i == 0 || i == 3 ? centerX - offset - textWidth / 3 * 2 : centerX + offset;
            float y = i < 2 ? centerY - offset : centerY + offset;
            float y1 = 0;
            // The value sits 1.25 value-text sizes toward the middle: below the title on the upper
            // row and above it on the lower row. valueTextSize/4 is integer division, so 60 gives
            // 60 + 15 = 75.
            if (i < 2) {
                y1 = y + valueTextSize + valueTextSize / 4;
            } else {
                y1 = y -valueTextSize - valueTextSize / 4;
            }

            float x1 = x;
            // The paint is shared between title and value, so all three settings are reset before
            // each text.
            textPaint.setTextSize(labelTextSize);
            textPaint.setColor(0xFF333333);
            textPaint.setTypeface(Typeface.DEFAULT);
            canvas.drawText(title, x, y, textPaint);

            textPaint.setTextSize(valueTextSize);
            textPaint.setColor(0xFF1C1C1C);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText(progress, x1, y1, textPaint);
        }

    }


    private boolean hasData() {

        // Null or fewer than three items draws nothing.
        return items != null && items.size() >= 3;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The polygon is drawn last, over the grid and labels.
        if (hasData()) {
            drawGrid(canvas);
            drawLabels(canvas);
            drawPolygon(canvas);
        }
    }

    /**
     * Radius is 90% of half the shorter side, and the halving is integer division first. For
     * example, 301×400 gives 150 × 0.9 = 135.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 基本绘制半径
        radius = Math.min(h, w) / 2 * 0.9f;
        diagonalOffset = (float) (radius * Math.sin(Math.toRadians(45)));
        centerX = w / 2;
        centerY = h / 2;
        // Requests a redraw so the next frame uses the new geometry.
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 传入数据
     */
    public void setDataList(List<RandarData> items) {
        // Null and empty lists are accepted and draw nothing; one or two items throw.
        if (items != null && !items.isEmpty() && items.size() < 3) {
            throw new RuntimeException("The number of data can not be less than 3");
        }
        this.items = items;
        angleStep = (float) (Math.PI * 2 / ringCount);
        // Unlike the postInvalidate in onSizeChanged, invalidate must be called on the UI thread.
        invalidate();
    }

}
