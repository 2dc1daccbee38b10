/*
 * Draws the vertical axis labels 100 down to 0, in steps of 20, right-aligned against the view's
 * right edge. Their vertical positions use the same 120-unit scale as the grid lines in
 * YearFortuneChartView, so the two line up when both views share a height and the 30 dp bottom
 * margin.
 */
package com.talletra.goddess.ui.home.fortune.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;

public class YearChartLeftTextView extends View {
    private Paint textPaint;
    private int rightMargin = DisplayUtils.dp2px(10f);
    private int bottomMargin = DisplayUtils.dp2px(30f);

    public YearChartLeftTextView(Context context) {
        this(context, null);
    }

    public YearChartLeftTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearChartLeftTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        float textSize = DisplayUtils.sp2px(12f);
        textPaint.setTextSize(textSize);
        textPaint.setColor(0xffcccccc);
    }

    private void drawLabels(Canvas canvas) {
        // 绘制100,80,60,40,20,0
        for (int i = 0; i <= 5; i++) {
            // Six labels, i = 0..5, give 100, 80, 60, 40, 20 and 0.
            int label = 100 - i * 20;
            String text = String.valueOf(label);

            // 精确测量文本尺寸
            Rect textBounds = measureBounds(text, textPaint);

            // 计算文字位置
            int x = getWidth() - textBounds.width() - rightMargin;
            int y = (getHeight() - bottomMargin)
                    * (100 - label) + textBounds.height() / 2;
            LogUtils.i("======左侧文本=====" + text + ", x = " + x + ", y = " + y);
            // The right edge of the text sits rightMargin from the view's right edge. For the
            // baseline, the height above bottomMargin is split into 120 units and label v sits at
            // 110 − v units, plus half the text height to center it on its grid line. With 600 px,
            // 100 lands at 50 and 0 at 550; integer math multiplies before dividing.
            canvas.drawText(text, getWidth() - textBounds.width() - rightMargin,
                    (getHeight() - bottomMargin) * (110 - label) / 120 + textBounds.height() / 2,
                    textPaint);
        }
    }

    /**
     * getTextBounds gives the tight ink box of the text, which is what the right alignment and
     * vertical centering rely on.
     */
    private Rect measureBounds(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLabels(canvas);
    }
}
