// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker), which no registry
// serves. Five wheels (year, month, day, hour, minute) within the range given; days follow the
// month, a choice outside the range is brought back to its edge, and each change is told to the
// listener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import java.util.Calendar;

/**
 * Shows NumberPicker wheels for year, month, day, hour and minute; the second has no wheel and is
 * kept only as a field. Each wheel change, and setRange, refits the day wheel to the month, moves
 * a choice outside the range back to start or end, then reports all six values to the listener;
 * setDefaultValue does the same but reports nothing. setRange narrows only the year wheel, which
 * otherwise spans 1900 to 2100.
 */
public class DatimeWheelLayout extends LinearLayout {
    private final NumberPicker year, month, day, hour, minute;
    private DatimeEntity start;
    private DatimeEntity end;
    private int second;
    private OnDatimeSelectedListener listener;

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        year = wheel(1900, 2100);
        month = wheel(1, 12);
        day = wheel(1, 31);
        hour = wheel(0, 23);
        minute = wheel(0, 59);
        show(DatimeEntity.now());
    }

    private NumberPicker wheel(int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> changed());
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setRange(DatimeEntity start, DatimeEntity end) {
        this.start = start;
        this.end = end;
        year.setMinValue(start.getDate().getYear());
        year.setMaxValue(end.getDate().getYear());
        changed();
    }

    public void setDefaultValue(DatimeEntity value) {
        show(value);
    }

    public void setOnDatimeSelectedListener(OnDatimeSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedYear() { return year.getValue(); }
    public int getSelectedMonth() { return month.getValue(); }
    public int getSelectedDay() { return day.getValue(); }
    public int getSelectedHour() { return hour.getValue(); }
    public int getSelectedMinute() { return minute.getValue(); }
    public int getSelectedSecond() { return second; }

    private void show(DatimeEntity value) {
        put(value);
        clamp();
    }

    private void put(DatimeEntity value) {
        set(year, value.getDate().getYear());
        set(month, value.getDate().getMonth());
        fitDays();
        set(day, value.getDate().getDay());
        set(hour, value.getTime().getHour());
        set(minute, value.getTime().getMinute());
        second = value.getTime().getSecond();
    }

    /** A value outside the wheel's own range stops at its edge (NumberPicker would wrap it round). */
    private static void set(NumberPicker wheel, int value) {
        wheel.setValue(Math.max(wheel.getMinValue(), Math.min(wheel.getMaxValue(), value)));
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private DatimeEntity selected() {
        DatimeEntity entity = new DatimeEntity();
        entity.setDate(DateEntity.target(year.getValue(), month.getValue(), day.getValue()));
        entity.setTime(TimeEntity.target(hour.getValue(), minute.getValue(), second));
        return entity;
    }

    private void clamp() {
        long at = millis(selected());
        DatimeEntity edge = start != null && at < millis(start) ? start : end != null && at > millis(end) ? end : null;
        if (edge != null) put(edge);
    }

    private static long millis(DatimeEntity entity) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(entity.getDate().getYear(), entity.getDate().getMonth() - 1, entity.getDate().getDay(),
                entity.getTime().getHour(), entity.getTime().getMinute(), entity.getTime().getSecond());
        return c.getTimeInMillis();
    }

    private void changed() {
        fitDays();
        clamp();
        if (listener != null) {
            listener.onDatimeSelected(year.getValue(), month.getValue(), day.getValue(), hour.getValue(), minute.getValue(), second);
        }
    }
}
