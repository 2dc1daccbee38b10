/*
 * Draws a row of vertical score bars, each with a name below it and a percentage written downward
 * beside it, then a row of coloured dots with labels underneath. Sizes come from XML attributes in
 * initAttributes, the width from onSizeChanged and the data from setDataList. onDraw paints only
 * when the score list is non-empty. Each bar gets an equal share of the view width, and one Paint
 * is reconfigured before every drawing step.
 */
package com.talletra.goddess.ui.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talletra.goddess.R;
import com.talletra.goddess.beans.fortune.DailyFortuneAdversityEntity;
import com.talletra.goddess.beans.fortune.DailyFortuneScoreEntity;
import com.talletra.goddess.libbase.utils.StringUtils;

import java.util.List;

public class CustomFortuneChartView extends View {
    private Paint paint;
    private List<DailyFortuneScoreEntity> scores;
    private List<DailyFortuneAdversityEntity> adversities;
    /**
     * Zero until the first layout, when onSizeChanged sets it. Every x position is derived from
     * it.
     */
    private int viewWidth;
    /**
     * Pixel sizes read from attributes. When the view is built without an AttributeSet, they all
     * stay 0.
     */
    private float chartHeight;
    private float barWidth;
    private float labelOffset;
    private float textSize;
    private float smallTextSize;
    private float circleRadius;

    private boolean hasData() {
        List<DailyFortuneScoreEntity> data = this.scores;
        return data != null && data.size() > 0;
    }

    public CustomFortuneChartView(Context context) {
        this(context, null);
    }

    public CustomFortuneChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFortuneChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override // android.view.View
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.viewWidth = w;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        if (hasData()) {
            drawChart(canvas);
        }
    }

    /**
     * Example with viewWidth 700 and 7 scores: averageWidth is 100, so bar 0 is centred at x = 100
     * - 53 = 47. With barWidth 20, it is stroked at startX 37.
     */
    private void drawChart(Canvas canvas) {
        int dataLen = this.scores.size();
        int averageWidth = this.viewWidth / dataLen;
        // Round caps extend half the stroke width past each end. Starting the grey track at
        // barWidth/2 puts the top of its cap at y = 0.
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 0; i < dataLen; i++) {
            DailyFortuneScoreEntity entity = this.scores.get(i);
            this.paint.setColor(-394759);
            this.paint.setStrokeWidth(this.barWidth);
            int x = (averageWidth * (i + 1)) - ((averageWidth / 2) + 3);
            float startX = x - (this.barWidth / 2.0f);
            canvas.drawLine(startX, this.barWidth / 2.0f, startX, this.chartHeight, this.paint);
            this.paint.setColor(StringUtils.getColor(entity.getColor()));
            // The filled bar rises from the baseline by the score's percentage of chartHeight -
            // 2*barWidth. With chartHeight 200, barWidth 20 and score 50, it spans y 120 to 200.
            canvas.drawLine(startX, this.chartHeight - (((this.chartHeight - (this.barWidth * 2.0f)) * entity.getScore()) / 100.0f), startX, this.chartHeight, this.paint);
            this.paint.setColor(-13421773);
            this.paint.setStrokeWidth(3.0f);
            this.paint.setTextSize(this.textSize);
            canvas.drawText(entity.getName(), (x - ((this.barWidth * 3.0f) / 2.0f)) + 2.0f, this.chartHeight + this.labelOffset + this.textSize, this.paint);
            this.paint.setStrokeWidth(2.0f);
            this.paint.setTextSize(this.smallTextSize);
            this.paint.setColor(-6710887);
            // The percentage is drawn along a vertical path 10px right of the slot centre, so the
            // text reads top to bottom towards the baseline. It starts at chartHeight -
            // 2*smallTextSize, moved 10px up for a score of 100 and barWidth/4 down otherwise.
            int w = ((averageWidth * (i + 1)) - (averageWidth / 2)) + 10;
            float h = entity.getScore() < 100 ? this.chartHeight - (this.smallTextSize * 2.0f) : this.chartHeight - (this.smallTextSize * 2.0f);
            if (entity.getScore() < 100) {
                h += this.barWidth / 4.0f;
            } else {
                h -= 10.0f;
            }
            Path path = new Path();
            path.moveTo(w, h);
            path.lineTo(w, this.chartHeight);
            path.close();
            canvas.drawTextOnPath(entity.getScore() + "%", path, 0.0f, 0.0f, this.paint);
        }
        // The dot row uses its own slot width: viewWidth minus 2*smallTextSize, split over the
        // tags. With an empty list the float division gives infinity, but the loop never runs.
        int tagLen = this.adversities.size();
        int averageWidth2 = (int) ((this.viewWidth - (2.0f * this.smallTextSize)) / tagLen);
        for (int i2 = 0; i2 < tagLen; i2++) {
            DailyFortuneAdversityEntity entity2 = this.adversities.get(i2);
            this.paint.setColor(StringUtils.getColor(entity2.getColor()));
            this.paint.setStrokeWidth(10.0f);
            float x2 = (averageWidth2 * (i2 + 1)) - (averageWidth2 / 2);
            float y = this.chartHeight + (this.textSize * 3.0f);
            // Each dot sits 3*textSize below the chart plus half a small line and 5px. Its label
            // starts half a smallTextSize to the right of the dot's centre.
            canvas.drawCircle(x2, y + (this.smallTextSize / 2.0f) + 5.0f, this.circleRadius, this.paint);
            this.paint.setColor(-6710887);
            this.paint.setStrokeWidth(3.0f);
            this.paint.setTextSize(this.smallTextSize);
            canvas.drawText(entity2.getName(), x2 + (this.smallTextSize / 2.0f), y + this.smallTextSize, this.paint);
        }
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        if (attrs != null) {
            // Indices 0 to 5 follow the order of the CustomFortuneChartView styleable. The
            // defaults are raw pixels, not dp.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFortuneChartView);
            this.chartHeight = typedArray.getDimensionPixelSize(0, 200);
            this.barWidth = typedArray.getDimensionPixelSize(1, 20);
            this.labelOffset = typedArray.getDimensionPixelSize(2, 20);
            this.textSize = typedArray.getDimensionPixelSize(3, 28);
            this.smallTextSize = typedArray.getDimensionPixelSize(4, 24);
            this.circleRadius = typedArray.getDimensionPixelSize(5, 10);
            typedArray.recycle();
        }
    }

    /**
     * A redraw is requested only for a non-empty score list, so passing null or an empty list
     * leaves the last drawing until something else invalidates the view. postInvalidate may be
     * called from any thread.
     */
    public void setDataList(List<DailyFortuneScoreEntity> entities, List<DailyFortuneAdversityEntity> entities2) {
        this.scores = entities;
        this.adversities = entities2;
        if (hasData()) {
            postInvalidate();
        }
    }
}
