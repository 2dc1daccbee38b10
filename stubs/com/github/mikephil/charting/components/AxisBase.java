// Stand-in for MPAndroidChart (com.github.mikephil.charting): an axis' range, labels, grid, axis
// line and limit lines.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private int labelCount = 6;
    private float granularity;
    private Float axisMinimum;
    private Float axisMaximum;
    private float spaceMin;
    private float spaceMax;
    private int gridColor = 0xFFDDDDDD;
    private DashPathEffect gridDashPathEffect;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private int axisLineColor = 0xFF888888;
    private DashPathEffect axisLineDashPathEffect;
    private ValueFormatter valueFormatter = new ValueFormatter() {};
    private final List<LimitLine> limitLines = new ArrayList<>();

    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count) { labelCount = count; }
    /** force is not needed: labels always sit on labelCount even steps. */
    public void setLabelCount(int count, boolean force) { labelCount = count; }
    public float getGranularity() { return granularity; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public float getSpaceMin() { return spaceMin; }
    public void setSpaceMin(float space) { spaceMin = space; }
    public float getSpaceMax() { return spaceMax; }
    public void setSpaceMax(float space) { spaceMax = space; }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int color) { gridColor = color; }
    public void setGridDashedLine(DashPathEffect effect) { gridDashPathEffect = effect; }
    public DashPathEffect getGridDashPathEffect() { return gridDashPathEffect; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public DashPathEffect getAxisLineDashPathEffect() { return axisLineDashPathEffect; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public List<LimitLine> getLimitLines() { return limitLines; }
    public void addLimitLine(LimitLine line) { limitLines.add(line); }
    /** Labels are drawn at the values they stand for. */
    public void setCenterAxisLabels(boolean enabled) {}

    public void enableAxisLineDashedLine(float lineLength, float spaceLength, float phase) {
        axisLineDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }

    public void setAxisMinimum(float min) { axisMinimum = min; }
    public void setAxisMaximum(float max) { axisMaximum = max; }

    /** The set minimum, else the data's minimum less spaceMin (calculate must have run). */
    public float getAxisMinimum() { return axisMinimum != null ? axisMinimum : dataMin - spaceMin; }
    public float getAxisMaximum() { return axisMaximum != null ? axisMaximum : dataMax + spaceMax; }

    private float dataMin;
    private float dataMax = 1f;

    /** Takes the data's range, for the limits that were not set. */
    public void calculate(float min, float max) {
        dataMin = min;
        // For an empty range the stub adds one unit above only, whereas MPAndroidChart moves both
        // ends out by one.
        dataMax = max > min ? max : min + 1f;
    }
}
