/*
 * Draws a bar chart on a fixed 0 to 500 scale. A pass first draws horizontal grid lines for five
 * equal rows, then a light background slot and a label for each column, and then draws the value
 * bars on top; bars above 400 get a vertical gradient. setDataList stores labels and values and
 * asks for a redraw, and onSizeChanged supplies the width that the column layout is computed from.
 * drawAxes must run before drawBars, because it sets barWidth, which drawBars and the tap handler
 * both reuse.
 */
package com.talletra.goddess.ui.mine.natal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.talletra.goddess.libbase.utils.DisplayUtils;

import java.util.List;

public class AstroNatalGraphicView extends View {

    //刻度单位量高度
    private float rowHeight;
    //左右边距
    private int margin;
    //柱形间距
    private int barGap;
    //刻度最大值
    private int maxValue = 500;
    //刻度分段
    private int segmentCount = 5;
    //柱形宽度
    private float barWidth;
    //标签文字大小
    private float textSize;
    //每个柱形的数据
    private List<Integer> values;
    //标签文字
    private List<String> labels;
    private Paint barPaint;
    private Paint textPaint;
    /**
     * Width from the last onSizeChanged; every horizontal position is computed from it.
     */
    private int viewWidth;
    /**
     * Receives every touch event on the view; see onTouchEvent.
     */
    private GestureDetector gestureDetector;

    public AstroNatalGraphicView(Context context) {
        this(context, null);
    }

    public AstroNatalGraphicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AstroNatalGraphicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The drawing spans five rows of this height with labels below them; the view's own height
        // is never read.
        rowHeight = DisplayUtils.dp2px(57);
        margin = DisplayUtils.dp2px(4);
        barGap = DisplayUtils.dp2px(21);
        textSize = DisplayUtils.sp2px(13);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);

        gestureDetector = new GestureDetector(context, new GraphicGestureListener());
    }

    /**
     * Only values is checked, yet drawAxes sizes the columns from labels, so a non-null labels
     * list must come with any non-empty values.
     */
    private boolean hasData() {
        return values != null && values.size() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // drawAxes goes first because it computes barWidth for drawBars.
        if (hasData()) {
            drawAxes(canvas);
            drawBars(canvas);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the detector exists, the view's default touch handling is bypassed.
        if (gestureDetector != null) {
            return gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 画刻度尺
     *
     * @param canvas 画布
     */
    private void drawAxes(Canvas canvas) {

        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(1);
        barPaint.setColor(0xFFECECEC);
        // Clears any gradient that the previous drawBars left on the shared paint.
        barPaint.setShader(null);



        textPaint.setColor(0xff333333);
        textPaint.setTextSize(textSize);

        // Six lines bound five segments, at y = 0, rowHeight, and so on up to 5 × rowHeight.
        for (int i = 0; i <= segmentCount; i++) {
            float   y = rowHeight * i;

            canvas.drawLine(0, rowHeight * i, viewWidth, y, barPaint);
        }

        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        barPaint.setColor(0xFFFBFBFB);

        // Columns share the width left after two margins and size+1 gaps, one before each column
        // and one after the last. For example, width 1000, margin 10, gap 50 and 5 labels give
        // (1000-20-300)/5 = 136. All operands are ints, so the division truncates.
        barWidth = (viewWidth - margin * 2 - (labels.size() + 2 - 1) * barGap) / labels.size();

        for (int i = 0 ; i < labels.size(); i++) {
            float rawBottom = rowHeight * segmentCount;
            float rawTop = 0;
            float rawLeft = margin + barGap * (i + 1) + barWidth * i;
            float rawRight = margin + barGap * (i + 1) + barWidth * (i + 1);
            RectF rect = new RectF(rawLeft, rawTop, rawRight, rawBottom);
            canvas.drawRect(rect, barPaint);

            // The label starts textSize to the left of the column centre, with its baseline two
            // text sizes below the bottom grid line.
            canvas.drawText(labels.get(i), margin + barGap * (i + 1) + barWidth * (i + 1) - barWidth / 2 - textSize, rowHeight * segmentCount + textSize * 2, textPaint);

        }

    }

    /**
     * 画柱形图
     *
     * @param canvas 画布
     */
    private void drawBars(Canvas canvas) {

        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        barPaint.setColor(0xFFF8E6E9);

        RectF rect = null;
        float bottom;
        float top;
        float left;
        float right;
        // The gradient runs from the first colour at the bar's top to the second at its bottom.
        int[] colors = new int[]{0xFFF8E6E9, 0xFFF2B0BF};
        // The bar top scales value against maxValue. With rowHeight 100 and value 250, top = 500 -
        // 500×250/500 = 250, which is half height. The arithmetic is float because rowHeight is
        // float.
        for (int i = 0 ; i < values.size(); i++) {
            //底部
            bottom = rowHeight * segmentCount;
            //顶部
            top = rowHeight * segmentCount - rowHeight * segmentCount * values.get(i) / maxValue;
            //左边
            left = margin + barGap * (i + 1) + barWidth * (i);
            //右边
            right = margin + barGap * (i + 1) + barWidth * (i + 1);
            rect = new RectF(left, top, right, bottom);

            // Only bars above 400, which reach into the top segment, get the gradient. Other bars
            // clear the shader so an earlier gradient does not carry over.
            if (values.get(i) > 400) {
                LinearGradient linearGradient = new LinearGradient((rect.left + rect.right) / 2, rect.top, (rect.left + rect.right) / 2, rect.bottom, colors, null, Shader.TileMode.CLAMP);
                barPaint.setShader(linearGradient);
            } else {
                barPaint.setShader(null);
            }

            canvas.drawRect(rect, barPaint);

        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The width is stored here and the next draw recomputes barWidth from it.
        this.viewWidth = w;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * The lists are kept by reference. A redraw is requested only when values is non-empty, so
     * passing empty data leaves the old drawing until something else invalidates the view.
     */
    public void setDataList(List<String> labels, List<Integer> values) {
        this.labels = labels;
        this.values = values;
        if (hasData()) {
            postInvalidate();
        }
    }

    public class GraphicGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            if (labels != null && labels.size() > 0 && values != null && values.size() > 0) {
                // The column index is x minus the margin, divided by the column pitch. For
                // example, margin 10, width 136, gap 50 and x 400 give 390/186, which truncates to
                // 2. An index of 6 is folded into 5.
                int position = (int) ((e.getX() - margin) / (barWidth + barGap));
                if (position == 6) {
                    position = 5;
                }

                //X轴坐标>（每个柱形宽度+间隔）*position而且<（每个柱形宽度+间隔）*（position+1）
                if (e.getX() > (margin + (barWidth + barGap) * position + barGap) && e.getX() < (margin + (barWidth + barGap) * (position + 1)) && e.getY() < (rowHeight * 5 + textSize * 2)) {
                    // 点中了第 position 个柱形，没有保存点击监听器
                }

                // Taps are consumed whenever data exists, whether or not they land on a column.
                return true;
            }


            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // GestureDetector reports the later single tap only if onDown returns true.
            return true;
        }
    }


    public void setOnItemClick(OnItemClickListener2 onItemClick2) {
        // 监听器未被保存
    }

    public interface OnItemClickListener2 {


    }

}
