// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves. Draws each
// LineDataSet as a straight or smoothed line through its entries (with fill, circles, icons and
// values as the set says) over an x axis at the bottom and a y axis on the left, with their grid,
// labels and limit lines. With setVisibleXRangeMaximum only that many x units show, and a
// horizontal drag moves along the rest.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private boolean dragXEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float lowestVisibleX = -Float.MAX_VALUE;
    private float lastTouchX;
    private boolean dragged;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setDragXEnabled(boolean enabled) { dragXEnabled = enabled; }
    /** Only horizontal moves are drawn. */
    public void setDragYEnabled(boolean enabled) {}
    /** The chart is drawn at one scale. */
    public void setScaleEnabled(boolean enabled) {}
    /** No grid background or border is drawn. */
    public void setDrawGridBackground(boolean enabled) {}
    public void setDrawBorders(boolean enabled) {}

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (data == null) return;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            LineDataSet line = (LineDataSet) set;
            if (line.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, line.getXMin());
            xMax = Math.max(xMax, line.getXMax());
            yMin = Math.min(yMin, line.getYMin());
            yMax = Math.max(yMax, line.getYMax());
        }
        if (xMin > xMax) return;
        xAxis.calculate(xMin, xMax);
        // Both y axes take the range of every set here, while MPAndroidChart fits each axis only
        // to the sets that depend on it.
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    private float visibleRange() {
        return Math.min(xAxis.getAxisMaximum() - xAxis.getAxisMinimum(), visibleXRangeMaximum);
    }

    private float lowX() {
        float min = xAxis.getAxisMinimum();
        float max = xAxis.getAxisMaximum() - visibleRange();
        return Math.max(min, Math.min(lowestVisibleX, max));
    }

    private float px(float x) {
        return content.left + (x - lowX()) / visibleRange() * content.width();
    }

    private float py(float y) {
        float min = axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        float animated = min + (y - min) * phase;
        return content.bottom - (animated - min) / (max - min) * content.height();
    }

    private void layoutContent() {
        float labelRoom = 36 * density;
        content.set(extraLeft + (axisLeft.isEnabled() ? labelRoom : 8 * density),
                extraTop + 12 * density,
                getWidth() - extraRight - (axisRight.isEnabled() ? labelRoom : 8 * density),
                getHeight() - extraBottom - (xAxis.isEnabled() ? 24 * density : 8 * density));
    }

    @Override
    protected void drawData(Canvas canvas) {
        // This stub works out the axis ranges again on every draw, whereas MPAndroidChart does so
        // only when notifyDataSetChanged is called after the data changes.
        notifyDataSetChanged();
        layoutContent();
        drawXAxis(canvas);
        drawYAxis(canvas, axisLeft, true);
        if (axisRight.isEnabled()) drawYAxis(canvas, axisRight, false);
        int save = canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        for (ILineDataSet set : data.getDataSets()) drawSet(canvas, (LineDataSet) set);
        if (highlighted != null) {
            LineDataSet set = (LineDataSet) data.getDataSetByIndex(highlighted.getDataSetIndex());
            line(set.getHighLightColor(), set.getHighlightLineWidth() * density, null);
            // Only the vertical highlight line is drawn here; by default MPAndroidChart also draws
            // a horizontal one through the point.
            canvas.drawLine(px(highlighted.getX()), content.top, px(highlighted.getX()), content.bottom, paint);
        }
        canvas.restoreToCount(save);
    }

    private void line(int color, float width, DashPathEffect dash) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setPathEffect(dash);
    }

    private void text(AxisBase axis, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(align);
    }

    /**
     * Limit lines added to the x axis are never drawn here, unlike MPAndroidChart, which draws
     * them across the chart.
     */
    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        float range = visibleRange();
        float step = Math.max(xAxis.getGranularity(), range / Math.max(1, xAxis.getLabelCount()));
        if (xAxis.getGranularity() > 0) step = (float) Math.ceil(step / xAxis.getGranularity()) * xAxis.getGranularity();
        if (step <= 0) return;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float labelY = bottom ? content.bottom + xAxis.getYOffset() * density + xAxis.getTextSize() * density : content.top - xAxis.getYOffset() * density;
        for (float x = (float) Math.ceil(lowX() / step) * step; x <= lowX() + range + 1e-3f; x += step) {
            float at = px(x);
            line(xAxis.getGridColor(), density, xAxis.getGridDashPathEffect());
            canvas.drawLine(at, content.top, at, content.bottom, paint);
            if (xAxis.isDrawLabelsEnabled()) {
                text(xAxis, Paint.Align.CENTER);
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(x, xAxis), at, labelY, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            line(xAxis.getAxisLineColor(), density, xAxis.getAxisLineDashPathEffect());
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        int count = Math.max(2, axis.getLabelCount());
        for (int i = 0; i < count; i++) {
            float value = min + (max - min) * i / (count - 1);
            float y = content.bottom - (value - min) / (max - min) * content.height();
            line(axis.getGridColor(), density / 2, axis.getGridDashPathEffect());
            canvas.drawLine(content.left, y, content.right, y, paint);
            if (axis.isDrawLabelsEnabled()) {
                text(axis, left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = left ? content.left - 4 * density : content.right + 4 * density;
                canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), x, y + axis.getTextSize() * density / 3, paint);
            }
        }
        for (LimitLine limit : axis.getLimitLines()) {
            float y = content.bottom - (limit.getLimit() - min) / (max - min) * content.height();
            line(limit.getLineColor(), limit.getLineWidth() * density, limit.getDashPathEffect());
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            line(axis.getAxisLineColor(), density, axis.getAxisLineDashPathEffect());
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) return;
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX()), y = py(e.getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                Entry p = set.getEntryForIndex(i - 1);
                float midX = (px(p.getX()) + x) / 2;
                path.cubicTo(midX, py(p.getY()), midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            IFillFormatter formatter = set.getFillFormatter();
            float fillY = py(formatter != null ? formatter.getFillLinePosition(set, this) : axisLeft.getAxisMinimum());
            Path fill = new Path(path);
            fill.lineTo(px(set.getEntryForIndex(count - 1).getX()), fillY);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), fillY);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            // The fill here is the line colour at a fixed alpha, whereas MPAndroidChart uses the
            // set's own fill colour or drawable and its fill alpha.
            paint.setColor((set.getColor() & 0x00FFFFFF) | 0x55000000);
            canvas.drawPath(fill, paint);
        }
        // The line is stroked at a fixed 1.5 dp, ignoring the set's line width, which
        // MPAndroidChart uses.
        line(set.getColor(), 1.5f * density, null);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX()), y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                // Only half the set's circle radius is used here, whereas MPAndroidChart takes the
                // whole value as the radius in dp.
                canvas.drawCircle(x, y, set.getCircleRadius() * density / 2, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white here, while MPAndroidChart paints it in the set's
                    // circle hole colour.
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(x, y, set.getCircleHoleRadius() * density / 2, paint);
                }
            }
            Drawable icon = e.getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                int w = icon.getIntrinsicWidth() / 2, h = icon.getIntrinsicHeight() / 2;
                icon.setBounds((int) x - w, (int) y - h, (int) x + w, (int) y + h);
                icon.draw(canvas);
            }
            if (set.isDrawValuesEnabled() && data.isDrawValuesEnabled()) {
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(data.getValueTextSize() * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(data.getValueFormatter().getFormattedValue(e.getY()), x, y - 6 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data != null && dragXEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = event.getX();
                    dragged = false;
                    lowestVisibleX = lowX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - lastTouchX;
                    if (dragged || Math.abs(dx) > 8 * density) {
                        dragged = true;
                        lowestVisibleX = lowX() - dx / content.width() * visibleRange();
                        lastTouchX = event.getX();
                        getParent().requestDisallowInterceptTouchEvent(true);
                        invalidate();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragged) return true;
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        Highlight best = null;
        float bestDistance = 24 * density;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(px(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry entryFor(Highlight highlight) {
        if (highlight.getDataSetIndex() >= data.getDataSetCount()) return null;
        ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == highlight.getX()) return set.getEntryForIndex(i);
        }
        return null;
    }

    @Override
    protected float[] pixelsFor(Highlight highlight) {
        return new float[] {px(highlight.getX()), py(highlight.getY())};
    }
}
