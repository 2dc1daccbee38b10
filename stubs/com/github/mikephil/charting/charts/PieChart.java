// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves. Draws the
// entries of its PieDataSet as slices in proportion to their values, in the set's colours, from
// rotationAngle clockwise, with the hole and the ring around it, and the entry labels and values
// when asked for.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = 0xFFFFFFFF;
    private int transparentCircleColor = 0xFFFFFFFF;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = 0xFFFFFFFF;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }
    /** In percent of the pie's radius. */
    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public float getTransparentCircleRadius() { return transparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    /** No centre text is set, so there is none to draw. */
    public void setDrawCenterText(boolean enabled) {}
    public float getRotationAngle() { return rotationAngle; }
    public void setRotationAngle(float angle) { rotationAngle = angle; }
    /** Turning the pie by touch: the stand-in keeps the pie still either way. */
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }
    public void setEntryLabelColor(int color) { entryLabelColor = color; }
    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }

    private PieDataSet set() {
        return data.getDataSetByIndex(0);
    }

    private float total() {
        float total = 0;
        for (PieEntry e : set().getValues()) total += e.getValue();
        return total;
    }

    private RectF circle() {
        float radius = Math.min(getWidth() - extraLeft - extraRight, getHeight() - extraTop - extraBottom) / 2f;
        float cx = extraLeft + (getWidth() - extraLeft - extraRight) / 2f;
        float cy = extraTop + (getHeight() - extraTop - extraBottom) / 2f;
        return new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = set();
        float total = total();
        if (total <= 0) return;
        RectF oval = circle();
        float radius = oval.width() / 2;
        float angle = rotationAngle;
        float gap = set.getSliceSpace() * density / radius * 57.3f;
        paint.setStyle(Paint.Style.FILL);
        // Slices look the same here whether highlighted or not, whereas MPAndroidChart pushes a
        // highlighted slice outward by the set's selection shift.
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = 360f * e.getValue() / total * phase;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2, Math.max(0, sweep - gap), true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor((transparentCircleColor & 0x00FFFFFF) | (transparentCircleAlpha << 24));
            canvas.drawCircle(oval.centerX(), oval.centerY(), radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(oval.centerX(), oval.centerY(), radius * holeRadius / 100f, paint);
        }
        boolean values = data.isDrawValuesEnabled() && set.isDrawValuesEnabled();
        if (!drawEntryLabels && !values) return;
        angle = rotationAngle;
        float labelRadius = drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.6f;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = 360f * e.getValue() / total;
            double mid = Math.toRadians(angle + sweep / 2);
            float x = oval.centerX() + (float) Math.cos(mid) * labelRadius;
            float y = oval.centerY() + (float) Math.sin(mid) * labelRadius;
            if (values) {
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(data.getValueTextSize() * density);
                float value = usePercentValues ? e.getValue() / total * 100f : e.getValue();
                canvas.drawText(data.getValueFormatter().getFormattedValue(value), x, y, paint);
                y += paint.getTextSize();
            }
            if (drawEntryLabels && e.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(entryLabelTextSize * density);
                canvas.drawText(e.getLabel(), x, y, paint);
            }
            angle += sweep;
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        RectF oval = circle();
        float dx = x - oval.centerX(), dy = y - oval.centerY();
        if (Math.hypot(dx, dy) > oval.width() / 2) return null;
        float touch = (float) Math.toDegrees(Math.atan2(dy, dx));
        float from = ((touch - rotationAngle) % 360 + 360) % 360;
        float total = total(), angle = 0;
        PieDataSet set = set();
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += 360f * set.getEntryForIndex(i).getValue() / total;
            if (from <= angle) return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
        }
        return null;
    }

    @Override
    protected Entry entryFor(Highlight highlight) {
        int index = (int) highlight.getX();
        return index < set().getEntryCount() ? set().getEntryForIndex(index) : null;
    }

    @Override
    protected float[] pixelsFor(Highlight highlight) {
        RectF oval = circle();
        float total = total(), angle = rotationAngle;
        int index = (int) highlight.getX();
        for (int i = 0; i < index; i++) angle += 360f * set().getEntryForIndex(i).getValue() / total;
        angle += 180f * set().getEntryForIndex(index).getValue() / total;
        double mid = Math.toRadians(angle);
        float r = oval.width() / 2;
        return new float[] {oval.centerX() + (float) Math.cos(mid) * r, oval.centerY() + (float) Math.sin(mid) * r};
    }
}
