/*
 * Draws a year-long score chart: dashed horizontal grid lines for scores 100 to 0, a smooth curve
 * through dated scores, month labels along the bottom, and, for the current year, a vertical
 * marker at today's date. setValue stores the scores and converts them once into pixel points
 * through getPointList. onDraw then paints the grid, the curve and the labels, in that order. The
 * chart is 12 × monthSpacing wide, and each day maps to chartWidth / 366 of it; onSizeChanged
 * forces the view's width to that chart width.
 */
package com.talletra.goddess.ui.home.fortune.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.talletra.goddess.model_bean.report.YearFortuneScoreListEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class YearFortuneChartView extends View {

    /**
     * the line width
     */
    private int lineWidth;
    /**
     * Width of the 12 months
     */
    private int chartWidth;
    /**
     * Chart height used to place the points
     */
    private int chartHeight;
    /**
     * Text color
     */
    private int textColor;
    /**
     * Text size
     */
    private float textSize;
    /**
     * Height reserved at the bottom for the month labels
     */
    private int bottomPadding;
    /**
     * the month spacing
     */
    private int monthSpacing;
    /**
     * Dash length of the grid lines
     */
    private int markerSize;
    private Paint textPaint;
    private Paint linePaint;
    /**
     * color line
     */
    private int lineColor;
    private OverScroller scroller;
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    /**
     * show value
     */
    private List<YearFortuneScoreListEntity> scores;
    /**
     * curve points
     */
    private List<Point> points = new ArrayList<>();
    private DateTimeFormatter dateFormatter;
    private boolean currentYear;

    public YearFortuneChartView(Context context) {
        this(context, null);
    }

    public YearFortuneChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearFortuneChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void drawGrid(android.graphics.Canvas canvas) {
        // Grid lines are thinner (two thirds of lineWidth) and dashed; drawCurve resets both
        // before drawing.
        linePaint.setStrokeWidth(lineWidth * 2 / 3f);
        linePaint.setPathEffect(new DashPathEffect(new float[]{markerSize, markerSize}, 0));

        int value;
        for (int i = 0; i <= 5; i++) {
            value = 100 - i * 20;

            // Scores 80, 40 and 0 get the darker color; 100, 60 and 20 get the lighter one.
            if (value % 40 == 0) {
                linePaint.setColor(0xffd9d9d9);
            } else {
                linePaint.setColor(0xfff5f5f5);
            }

            // The area above bottomPadding is split into 120 units and score v sits at 110 − v
            // units, leaving 10 units free at the top and bottom. With 600 px, 100 is at y 50 and
            // 0 at y 550.
            float y = ((getHeight() - bottomPadding) / 120f) * (110 - value);
            canvas.drawLine(0, y, chartWidth, y, linePaint);
        }

        if (currentYear) {
            // Day of year over 366 gives today's x: with chartWidth 1200 px, day 183 maps to 600.
            int currTimeX = (int) ((chartWidth / 366f) * (new DateTime().getDayOfYear()));
            linePaint.setColor(0xffd9d9d9);
            LogUtils.i("======currTimeX======" + currTimeX);
            // The line is shifted right by a third of lineWidth and ends at the bottom of the plot
            // area.
            canvas.drawLine(currTimeX + lineWidth / 3f, 0, currTimeX + lineWidth / 3f, (getHeight() - bottomPadding), linePaint);

            textPaint.setColor(0xff999999);
            // The size and color set here stay on textPaint; drawMonthLabels sets both again for
            // every label, which is why it can run after this.
            textPaint.setTextSize(textSize / 3 * 2);
            Rect bounds = measureBounds("当前时间", textPaint);
            int offsetX = currTimeX - bounds.width() / 2;
            // The label is centered on the marker. If it would start left of 0 it starts at 0, and
            // if the marker x exceeds chartWidth minus the label width it is pinned to the right
            // end. Its baseline sits just under the plot area.
            canvas.drawText("当前时间",
                    (offsetX < 0) ? 0 : ((currTimeX > (chartWidth - bounds.width())) ? (chartWidth - bounds.width()) :
                            offsetX),
                    getHeight() - bottomPadding + bounds.height() + lineWidth * 2,
                    textPaint);
        }
    }

    private void drawMonthLabels(Canvas canvas) {
        String label;
        for (int i = 0; i < 12; i++) {
            // Only January carries the month suffix; the other months are bare numbers.
            label = (i == 0 ? "1月" : String.valueOf(i + 1));
            LogUtils.i("======当前月份====" + DateTime.now().getMonthOfYear());
            // In the current year, the current month (1–12, compared with index 0–11) is drawn at
            // 7/6 size and in a darker color.
            if (currentYear && (DateTime.now().getMonthOfYear() - 1) == i) {
                textPaint.setTextSize(textSize / 6 * 7);
                textPaint.setColor(0xff333333);
            } else {
                textPaint.setTextSize(textSize);
                textPaint.setColor(textColor);
            }

            // Each label starts at the left edge of its monthSpacing slot, with its baseline one
            // line width above the bottom of the view.
            canvas.drawText(label, monthSpacing * i, getHeight() - lineWidth,
                    textPaint);
        }
    }

    private void drawCurve(Canvas canvas) {
        // Resets what drawGrid left on linePaint: full line width, no dash, and the curve color.
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setPathEffect(null);
        linePaint.setColor(lineColor);
        Point point;
        Point conPointS;
        Point conPointE;
        Point endp;
        Path path = new Path();
        // With fewer than two points the loop does not run and no curve is drawn.
        for (int i = 0; i < points.size() - 1; i++) {
            point = points.get(i);
            endp = points.get(i + 1);
            LogUtils.i("========startpoint = " + point.x + ", startY = " + point.y);
            LogUtils.i("========endpoint = " + point.x + ", startY = " + point.y);
            // 控制点坐标,将两点的x坐标的中点设为控制点的x坐标，起始点的y坐标设为控制点的y坐标，终点的y坐标设为控制点的y坐标，这样就能绘制出一条平滑的曲线
            conPointS = new Point();
            conPointE = new Point();
            // Both control points share the midpoint x and take the start and end y, so the curve
            // is flat at every data point. From (0,100) to (50,200) the control points are
            // (25,100) and (25,200).
            conPointS.x = (int) ((point.x + endp.x) / 2f);
            conPointS.y = point.y;
            conPointE.x = conPointS.x;
            conPointE.y = endp.y;

            path.moveTo(point.x, point.y);
            path.cubicTo(conPointS.x, conPointS.y, conPointE.x, conPointE.y, endp.x, endp.y);
            canvas.drawPath(path, linePaint);
        }
    }

    private Rect measureBounds(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    private void initView(Context context) {
        lineWidth = DisplayUtils.dp2px(1.5f);
        textColor = 0xffcccccc;
        textSize = DisplayUtils.dp2px(12f);
        bottomPadding = DisplayUtils.dp2px(30f);
        monthSpacing = DisplayUtils.dp2px(50f);
        markerSize = DisplayUtils.dp2px(8f);
        chartHeight = DisplayUtils.dp2px(280f);
        // Dates are parsed at a fixed offset equal to the default zone's raw offset, which leaves
        // out daylight saving time.
        dateFormatter = DateTimeFormat
                .forPattern("yyyy-MM-dd")
                .withZone(DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset()));
        scroller = new OverScroller(getContext());
        setOverScrollMode(android.view.View.OVER_SCROLL_ALWAYS);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // text init
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        // line init
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);// 圆头线帽
        linePaint.setStyle(Paint.Style.STROKE);
        // Twelve months at 50 dp each give a 600 dp chart.
        chartWidth = monthSpacing * 12;
        //software layer
        setLayerType(LAYER_TYPE_SOFTWARE, linePaint);
    }

    /**
     * Becomes negative when the view is wider than the chart.
     */
    private int getMaximumScroll() {
        return chartWidth - getWidth();
    }

    private int getMinimumScroll() {
        return 0;
    }

    /**
     * Rebuilds points from scores. Entries whose time does not parse as yyyy-MM-dd are skipped,
     * scores are clamped into 0–100, x comes from the day of year, and y comes from the same
     * 120-unit scale as drawGrid.
     */
    private void getPointList() {
        points.clear();
        LogUtils.i("=======底部=====" + (chartHeight - bottomPadding));
        if (scores != null && scores.size() > 0) {
            YearFortuneScoreListEntity entity;
            Point point;
            DateTime dateTime;
            for (int i = 0; i < scores.size(); i++) {
                entity = scores.get(i);
                try {
                    dateTime = DateTime.parse(entity.getTime(), dateFormatter);
                } catch (Exception e) {
                    dateTime = null;
                    LogUtils.i("error-->the date format is error");
                }
                if (dateTime != null) {
                    // Clamping writes back into the entity objects, so the caller's list sees the
                    // clamped scores.
                    if (entity.getScore() > 100) {
                        entity.setScore(100);
                    }
                    if (entity.getScore() < 0) {
                        entity.setScore(0);
                    }
                    int left = (int) ((chartWidth / 366f) * (dateTime.getDayOfYear()));
                    // The vertical scale uses the fixed chartHeight rather than getHeight(), so
                    // points line up with the grid when the view is laid out chartHeight tall. At
                    // density 2 (560, 60 and 3 px), a score of 60 gives 497 / 120 × 50 + 1.5 ≈
                    // 208.
                    int top = (int) ((((chartHeight - bottomPadding) - lineWidth) / 120f) * (110 - entity.getScore()) + (lineWidth / 2f));
                    new StringBuilder()
                            .append(left)
                            .append(", top = ")
                            .append(top)
                            .append(", itemWidth = ")
                            .append((chartWidth / 366f));
                    LogUtils.i("=======>top = " + (chartHeight - bottomPadding) + ", score = " + entity.getScore());
                    point = new Point();
                    point.x = left;
                    point.y = top;
                    points.add(point);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setValue has supplied a list.
        if (null == scores) {
            return;
        }
        // Saving and restoring keeps any canvas state changes inside this draw.
        int count = canvas.save();
        drawGrid(canvas);
        drawCurve(canvas);
        drawMonthLabels(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forces the view's bounds to the full chart width, whatever width the parent offered, and
        // keeps the current height.
        layout(0, 0, chartWidth, getHeight());
    }

    /**
     * No redraw is requested; the flag takes effect on the next draw.
     */
    public void setIsCurrentYear(boolean isCurrentYear) {
        this.currentYear = isCurrentYear;
    }

    /**
     * Points are computed here from the fixed chartWidth and chartHeight, so this can run before
     * layout. The list is kept by reference, and postInvalidate may be called off the UI thread.
     */
    public void setValue(int color, List<YearFortuneScoreListEntity> scores) {
        this.lineColor = color;
        this.scores = scores;
        getPointList();
        postInvalidate();
    }
}
