/*
 * Draws an eight-axis radar chart: a grid of three rings and four diameters, eight labels around
 * the outer ring, a translucent polygon through the values, a dot at each vertex and the number
 * beside it. Callers hand over data with setDataList. onSizeChanged fixes the centre and radius.
 * onDraw paints in the order grid, labels, polygon, dots, values, so each later layer sits on top,
 * and only once values is non-empty. setStyleType swaps the colour set and re-runs initPaints,
 * because the colour fields reach the paints only there.
 */
package com.talletra.goddess.ui.mine.composite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talletra.goddess.libbase.utils.DisplayUtils;

import java.util.List;

/**
 * 多边形雷达图， 8条坐标轴
 */
public class CustomRandarView2 extends View {


    /**
     * Dash and gap length in pixels for the two inner grid rings, filled from 5dp by initPaints.
     */
    private int dashLength;

    private int lineColor = 0xffe8e8e8;

    private int fillColor = 0xffffe7e7;

    private int titleColor = 0xff24252a;
    private int strokeColor = 0xbfffbdcd;

    private int valueColor = 0xffff7ca1;
    private int dotColor = 0xffff92b1;


    private TextPaint titlePaint;
    private Paint linePaint;
    private Paint areaPaint;
    private TextPaint valuePaint;
    private Paint dotPaint;
    /**
     * Divisor turning a value into a fraction of the outer ring. Any fraction above 1 is clamped,
     * so larger values sit on the ring.
     */
    private float maxValue = 100;
    private int textSize;
    private float strokeWidth;

    private int unusedOffset = 16;
    private int centerX;
    private int centerY;
    private float radius;
    private List<String> labels;
    private List<Integer> values;

    public CustomRandarView2(Context context) {
        this(context, null);
    }

    public CustomRandarView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRandarView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 绘制网格 3个圆环+4条轴线
     */
    private void drawGrid(Canvas canvas) {
        // linePaint is shared by every grid stroke, so the dash effect is set only for the two
        // inner rings and cleared again before the solid ring and the axes.
        linePaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0));
        // Rings sit at 2/6, 3.5/6 and 5/6 of radius. The 5/6 ring is the outer ring that every
        // other method maps onto. With radius 472 the rings come out about 157, 275 and 393 px.
        canvas.drawCircle(centerX, centerY, radius / 6f * 2, linePaint);
        canvas.drawCircle(centerX, centerY, radius / 6f * 3.5f, linePaint);
        linePaint.setPathEffect(null);
        canvas.drawCircle(centerX, centerY, radius / 6f * 5, linePaint);

        // Each diameter is drawn horizontally and the canvas is then turned 45° about the centre,
        // giving axes at 0°, 45°, 90° and 135°, that is, eight spokes. save/restore keeps the
        // rotation from reaching the labels drawn next.
        canvas.drawLine(centerX - radius / 6f * 5, centerY, centerX + radius / 6f * 5, centerY, linePaint);
        canvas.save();
        canvas.rotate(45, centerX, centerY);
        canvas.drawLine(centerX - radius / 6f * 5, centerY, centerX + radius / 6f * 5, centerY, linePaint);
        canvas.rotate(45, centerX, centerY);
        canvas.drawLine(centerX - radius / 6f * 5, centerY, centerX + radius / 6f * 5, centerY, linePaint);
        canvas.rotate(45, centerX, centerY);
        canvas.drawLine(centerX - radius / 6f * 5, centerY, centerX + radius / 6f * 5, centerY, linePaint);
        canvas.restore();
    }


    /**
     * 绘制标签
     */
    private void drawLabels(Canvas canvas) {
        // Needs labels to hold at least eight entries whenever values is non-empty, since hasData
        // checks only values. Angle i*45+180 puts index 0 on the left. Because screen y grows
        // downward, indices then run clockwise: 1 upper-left, 2 top, 4 right, 6 bottom.
        for (int i = 0; i < 8; i++) {
            String text = labels.get(i);
            int textW = 0;
            // For multi-line text only the first line's width is measured. Labels on the left side
            // subtract this width so their text ends short of the ring.
            if (text.contains("\n")) {
                textW = (int) titlePaint.measureText(text.split("\n")[0]);
            } else {
                textW = (int) titlePaint.measureText(text);
            }

            // StaticLayout always draws from its own origin with a fixed 300 px wrap width, so the
            // canvas is translated to the label's top-left corner and restored afterwards.
            StaticLayout staticLayout = new StaticLayout(text, titlePaint, 300, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            canvas.save();
            float labelX = (float) (centerX + radius / 6f * 5 * Math.cos(Math.toRadians(i * 45 + 180)));
            float labelY = (float) (centerY + radius / 6f * 5 * Math.sin(Math.toRadians(i * 45 + 180)));

            float transX = 0;
            float transY = 0;
            int staticH = staticLayout.getHeight();
            // Offsets per axis: left-side labels end 15–20dp left of the ring point, right-side
            // ones start 15–16dp right of it, and staticH/2 centres the side labels vertically.
            // The top and bottom labels are shifted left by textSize and moved 16dp above or below
            // the ring.
            if (i == 0) {
                transX = labelX - DisplayUtils.dp2px(16) - textW;
                transY = labelY - staticH / 2;
            } else if (i == 1) {
                transX = labelX - DisplayUtils.dp2px(20) - textW;
                transY = labelY - DisplayUtils.dp2px(31);
            } else if (i == 2) {
                transX = labelX - textSize;
                transY = labelY - DisplayUtils.dp2px(16) - staticH;
            } else if (i == 3) {
                transX = labelX + DisplayUtils.dp2px(16);
                transY = labelY - DisplayUtils.dp2px(31);
            } else if (i == 4) {
                transX = labelX + DisplayUtils.dp2px(16);
                transY = labelY - staticH / 2;
            } else if (i == 5) {
                transX = labelX + DisplayUtils.dp2px(15);
                transY = labelY;
            } else if (i == 6) {
                transX = labelX - textSize;
                transY = labelY + DisplayUtils.dp2px(16);
            } else if (i == 7) {
                transX = labelX - DisplayUtils.dp2px(15) - textW;
                transY = labelY;
            }
            canvas.translate(transX, transY);
            staticLayout.draw(canvas);
            canvas.restore();
        }

    }

    /**
     * 绘制区域
     */
    private void drawPolygon(Canvas canvas) {
        Point[] points = new Point[8];
        Path path = new Path();
        for (int i = 0; i < 8; i++) {

            // Example: value 50 with maxValue 100 gives rate 0.5, so the vertex lies half way to
            // the outer ring, about 197 px from the centre when radius is 472. The angle i*45-180
            // points the same way as the labels' i*45+180, since the two differ by 360°.
            float rate = values.get(i) / maxValue;
            if (rate > 1) {
                rate = 1;
            }

            int x = (int) (centerX + radius / 6f * 5 * rate * Math.cos(Math.toRadians(i * 45 - 180)));
            int y = (int) (centerY + radius / 6f * 5 * rate * Math.sin(Math.toRadians(i * 45 - 180)));
            points[i] = new Point(x, y);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        // setColor also replaces the paint's alpha, so the alpha of 128 has to be set after it.
        // The fill is then half-transparent over the grid.
        areaPaint.setColor(fillColor);

        areaPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        areaPaint.setAlpha(128);
        canvas.drawPath(path, areaPaint);

        // The second pass strokes the same path with strokeColor's own alpha, since setColor again
        // resets the 128.
        areaPaint.setColor(strokeColor);
        areaPaint.setStyle(Paint.Style.STROKE);

        canvas.drawPath(path, areaPaint);
    }

    /**
     * 绘制各个数值
     */
    private void drawValues(Canvas canvas) {
        // The threshold compares the raw value with 90, not the rate. Above it, the number flips
        // to the centre side of the dot: on the left axis (i 0) it moves from left of the dot to
        // 5dp right of it.
        for (int i = 0; i < 8; i++) {
            int value = values.get(i);
            float rate = values.get(i) / maxValue;
            int transX = 0;
            int transY = 0;
            int textWidth = (int) valuePaint.measureText(String.valueOf(values.get(i)));
            int padding = DisplayUtils.dp2px(4.5f);
            Rect rect = new Rect();
            String text = String.valueOf(value);
            valuePaint.getTextBounds(text, 0, text.length(), rect);
            // drawText takes a baseline y, so adding half the bounds height (for example on i 0
            // and 4) roughly centres the digits on the vertex.
            int textheight = rect.height();
            if (rate > 1) {
                rate = 1;
            }

            int x = (int) (centerX + radius / 6f * 5 * rate * Math.cos(Math.toRadians(i * 45 - 180)));
            int y = (int) (centerY + radius / 6f * 5 * rate * Math.sin(Math.toRadians(i * 45 - 180)));

            if (i == 0) {
                transX = value > 90 ? x + DisplayUtils.dp2px(5) : x - textWidth - DisplayUtils.dp2px(5);
                transY = y + textheight / 2;
            } else if (i == 1) {
                transX = value > 90 ? x + padding : x - textWidth - DisplayUtils.dp2px(5);
                transY = value > 90 ? y + textheight + padding : y - DisplayUtils.dp2px(4);
            } else if (i == 2) {
                transX = x - textWidth / 2;
                transY = value > 90 ? y + padding + textheight : y - DisplayUtils.dp2px(5);
            } else if (i == 3) {
                transX = value > 90 ? x - (padding + textWidth) : x + DisplayUtils.dp2px(5);
                transY = value > 90 ? y + padding + textheight : y - DisplayUtils.dp2px(5);
            } else if (i == 4) {
                transX = value > 90 ? x - (padding + textWidth) : x + DisplayUtils.dp2px(5);
                transY = y + textheight / 2;
            } else if (i == 5) {
                transX = value > 90 ? x - (padding + textWidth) : x + DisplayUtils.dp2px(2);
                transY = value > 90 ? y - textheight : y + padding + textheight;
            } else if (i == 6) {
                transX = x - textWidth / 2;
                transY = value > 90 ? y - textheight : y + padding + textheight;
            } else if (i == 7) {
                transX = value > 90 ? x + padding : x - (padding + textWidth);
                transY = value > 90 ? y - textheight : y + textheight;
            }

            canvas.drawText(values.get(i).toString(), transX, transY, valuePaint);
        }

    }

    /**
     * 绘制数据点
     */
    private void drawDots(Canvas canvas) {

        // Each vertex gets a 4.5dp white disc with a 2dp dotColor disc on top. This gives a white
        // ring round a coloured centre, and the paint colour is switched twice on every pass.
        for (int i = 0; i < 8; i++) {
            float rate = values.get(i) / maxValue;
            int x;
            int y;
            if (rate > 1) {
                rate = 1;
            }

            x = (int) (centerX + radius / 6f * 5 * rate * Math.cos(Math.toRadians(i * 45 - 180)));
            y = (int) (centerY + radius / 6f * 5 * rate * Math.sin(Math.toRadians(i * 45 - 180)));
            dotPaint.setColor(0xffffffff);
            canvas.drawCircle(x, y, DisplayUtils.dp2px(4.5f), dotPaint);
            dotPaint.setColor(dotColor);
            canvas.drawCircle(x, y, DisplayUtils.dp2px(2), dotPaint);
        }
    }

    private boolean hasData() {
        return values != null && values.size() > 0;
    }

    /**
     * The null checks let setStyleType call this again: existing paints are reused and only get
     * the current colour fields and sizes re-applied. areaPaint's alpha set here is replaced when
     * drawPolygon draws.
     */
    private void initPaints() {
        strokeWidth = DisplayUtils.dp2px(0.7f);
        dashLength = DisplayUtils.dp2px(5);
        textSize = DisplayUtils.sp2px(12);

        if (linePaint == null) {
            linePaint = new Paint();
        }

        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);

        if (areaPaint == null) {
            areaPaint = new Paint();
        }
        areaPaint.setAntiAlias(true);
        areaPaint.setColor(fillColor);
        areaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        areaPaint.setStrokeWidth(strokeWidth);
        areaPaint.setAlpha(200);

        if (titlePaint == null) {
            titlePaint = new TextPaint();
        }
        titlePaint.setAntiAlias(true);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setColor(titleColor);
        titlePaint.setTextSize(textSize);

        if (valuePaint == null) {
            valuePaint = new TextPaint();
        }
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(valueColor);
        valuePaint.setTextSize(textSize);

        if (dotPaint == null) {
            dotPaint = new Paint();
        }
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);

        // Draws this view through a software layer rather than the hardware renderer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (hasData()) {
            drawGrid(canvas);
            drawLabels(canvas);
            drawPolygon(canvas);
            drawDots(canvas);
            drawValues(canvas);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // radius depends on width alone and is reduced by a fixed 68 px, not dp. Example: w 1080
        // gives centre x 540 and radius 472, so the outer ring is about 393 px.
        centerX = w / 2;
        centerY = h / 2;
        radius = w / 2 - 68;
        postInvalidate();
    }

    /**
     * The lists are stored as given, so later changes to the caller's lists appear on the next
     * draw. A redraw is requested only when values is non-empty.
     */
    public void setDataList(List<Integer> values, List<String> labels) {
        this.values = values;
        this.labels = labels;
        if (hasData()) {
            postInvalidate();
        }
    }

    /**
     * 设置样式
     *
     * @param type 样式类型 0-7
     */
    public void setStyleType(int type) {

        // Types outside 0–7 leave the colours unchanged but still re-run initPaints and
        // invalidate. Case 7 sets its own lineColor, and types 0–6 restore the default grid
        // colour. titleColor is never changed here.
        if (type >= 0 && type <= 6) {
            lineColor = 0xffe8e8e8;
        }
        switch (type) {
            case 0:
                fillColor = 0xffe2fffe;
                strokeColor = 0xff9be7e3;
                valueColor = 0xff37cfc7;
                dotColor = 0xff37cfc7;
                break;
            case 1:
                fillColor = 0xffffe7e7;
                strokeColor = 0xffffc6d6;
                valueColor = 0xffff7ca1;
                dotColor = 0xffff92b1;
                break;
            case 2:
                fillColor = 0xffffeed0;
                strokeColor = 0xffffd58b;
                valueColor = 0xffffab17;
                dotColor = 0xffffab17;
                break;
            case 3:
                fillColor = 0xffdff3ff;
                strokeColor = 0xff9bd3f6;
                valueColor = 0xff29a1ec;
                dotColor = 0xff29a1ec;
                break;
            case 4:
                fillColor = 0xffdefcd4;
                strokeColor = 0xffb3dca5;
                valueColor = 0xff76c95a;
                dotColor = 0xff76c95a;
                break;
            case 5:
                fillColor = 0xfffff1eb;
                strokeColor = 0xfffdb091;
                valueColor = 0xffe77242;
                dotColor = 0xffe77242;
                break;
            case 6:
                fillColor = 0xfff2f0fd;
                strokeColor = 0xffc1bae4;
                valueColor = 0xff7769c3;
                dotColor = 0xff7769c3;
                break;
            case 7:
                fillColor = 0xffc3e6cd;
                areaPaint.setAlpha(127);
                strokeColor = 0xffc3e6cd;
                valueColor = 0xff4fc370;
                dotColor = 0xff4fc370;
                lineColor = 0xffc3e6cd;
                break;
            default:
                break;
        }
        initPaints();
        invalidate();
    }
}
