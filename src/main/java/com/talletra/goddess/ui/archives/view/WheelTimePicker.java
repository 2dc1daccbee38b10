/*
 * Builds year, month, day, hour and minute wheels inside a LinearLayout and reads the picked time
 * back as Gregorian "yyyy.MM.dd HH:mm". In lunar mode the year, month (leap months included) and
 * day wheels show the Chinese calendar; getTime still answers the Gregorian date they stand for.
 * Every wheel change refills the dependent month and day lists and is reported to the callback.
 * Built with a five-flag type (year, month, day, hour, minute), only the flagged wheels show and
 * getTime(separator) joins just their values: the date's by the separator, hour and minute by ":".
 */
package com.talletra.goddess.ui.archives.view;

import android.icu.util.ChineseCalendar;
import android.view.View;
import android.widget.LinearLayout;

import com.talletra.goddess.libbase.view.timepicker.adapter.ArrayWheelAdapter;
import com.talletra.goddess.libbase.view.timepicker.listener.OnItemSelectedListener;
import com.talletra.goddess.libbase.view.timepicker.small.SmallWheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class WheelTimePicker {
    /** ChineseCalendar's extended year minus the Gregorian year it mostly overlaps. */
    private static final int LUNAR_YEAR_OFFSET = 2637;
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    public interface SelectChangeCallback {
        void onTimeSelectChanged(int index);
    }

    private final SmallWheelView yearWheel;
    private final SmallWheelView monthWheel;
    private final SmallWheelView dayWheel;
    private final SmallWheelView hourWheel;
    private final SmallWheelView minuteWheel;
    private int startYear = 1900;
    private int endYear = 2100;
    private boolean lunar;
    /** Month wheel entries of the shown lunar year: {month index, 1 when leap}. */
    private final List<int[]> lunarMonths = new ArrayList<>();
    private SelectChangeCallback callback;
    private boolean[] type = {true, true, true, true, true};

    public WheelTimePicker(LinearLayout view, boolean[] type) {
        this(view);
        setType(type);
    }

    public WheelTimePicker(LinearLayout view) {
        view.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = addWheel(view);
        monthWheel = addWheel(view);
        dayWheel = addWheel(view);
        hourWheel = addWheel(view);
        minuteWheel = addWheel(view);
        hourWheel.setAdapter(new ArrayWheelAdapter<>(numbers(0, 23, "时")));
        minuteWheel.setAdapter(new ArrayWheelAdapter<>(numbers(0, 59, "分")));
    }

    private SmallWheelView addWheel(LinearLayout view) {
        SmallWheelView wheel = new SmallWheelView(view.getContext());
        view.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Calendar picked = selectedGregorian();
                if (wheel == yearWheel || wheel == monthWheel) {
                    // Keeps the year and month the wheels show, holding the day to the new month.
                    show(picked);
                }
                if (callback != null) {
                    callback.onTimeSelectChanged(index);
                }
            }
        });
        return wheel;
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }

    public void setRangeDate(Calendar startDate, Calendar endDate) {
        startYear = startDate.get(Calendar.YEAR);
        endYear = endDate.get(Calendar.YEAR);
    }

    public void setRange(Calendar startDate, Calendar endDate) {
        setRangeDate(startDate, endDate);
    }

    /** Shows the wheels whose flag is set: year, month, day, hour, minute. */
    public void setType(boolean[] type) {
        this.type = type;
        SmallWheelView[] wheels = {yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
        }
    }

    /** month is 0-based, as in Calendar. */
    public void setDate(int year, int month, int day) {
        setPicker(year, month, day, 0, 0);
    }

    /** month is 0-based, as in Calendar. */
    public void setPicker(int year, int month, int day, int hour, int minute) {
        GregorianCalendar date = new GregorianCalendar(UTC);
        date.clear();
        date.set(year, month, day, hour, minute);
        show(date);
    }

    public void setSelectChangeCallback(SelectChangeCallback callback) {
        this.callback = callback;
    }

    public void setCyclic(boolean year, boolean month, boolean day, boolean hour, boolean minute) {
        yearWheel.setCyclic(year);
        monthWheel.setCyclic(month);
        dayWheel.setCyclic(day);
        hourWheel.setCyclic(hour);
        minuteWheel.setCyclic(minute);
    }

    /** Switches the calendar the wheels show, keeping the same Gregorian date picked. */
    public void setLunarMode(boolean lunar) {
        Calendar picked = selectedGregorian();
        this.lunar = lunar;
        show(picked);
    }

    public String getTime() {
        Calendar date = selectedGregorian();
        return String.format(Locale.US, "%04d.%02d.%02d %02d:%02d", date.get(Calendar.YEAR),
                date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE));
    }

    /**
     * The shown wheels' values, zero-padded: the date's joined by the separator, hour and minute by
     * ":", a date and a time by a space ("2019-01" for year and month, "08:10" for hour and minute).
     */
    public String getTime(String separator) {
        Calendar date = selectedGregorian();
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE)};
        StringBuilder time = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (type[i]) {
                if (time.length() > 0) {
                    time.append(i < 3 ? separator : i == 3 ? " " : ":");
                }
                time.append(String.format(Locale.US, i == 0 ? "%04d" : "%02d", values[i]));
            }
        }
        return time.toString();
    }

    /** Fills the date wheels for the given Gregorian date in the current mode and selects it. */
    private void show(Calendar date) {
        yearWheel.setAdapter(new ArrayWheelAdapter<>(numbers(startYear, endYear, "年")));
        if (lunar) {
            ChineseCalendar chinese = chineseCalendar();
            chinese.setTimeInMillis(date.getTimeInMillis());
            int year = chinese.get(ChineseCalendar.EXTENDED_YEAR) - LUNAR_YEAR_OFFSET;
            int month = chinese.get(ChineseCalendar.MONTH);
            int leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH);
            lunarMonths.clear();
            List<String> labels = new ArrayList<>();
            ChineseCalendar walk = lunarDate(year, 0, 0, 1);
            int monthIndex = 0;
            while (walk.get(ChineseCalendar.EXTENDED_YEAR) - LUNAR_YEAR_OFFSET == year) {
                int m = walk.get(ChineseCalendar.MONTH);
                int l = walk.get(ChineseCalendar.IS_LEAP_MONTH);
                if (m == month && l == leap) {
                    monthIndex = lunarMonths.size();
                }
                lunarMonths.add(new int[]{m, l});
                labels.add((l == 1 ? "闰" : "") + (m + 1) + "月");
                walk.add(ChineseCalendar.MONTH, 1);
            }
            monthWheel.setAdapter(new ArrayWheelAdapter<>(labels));
            dayWheel.setAdapter(new ArrayWheelAdapter<>(numbers(1, chinese.getActualMaximum(ChineseCalendar.DAY_OF_MONTH), "日")));
            yearWheel.setCurrentItem(year - startYear);
            monthWheel.setCurrentItem(monthIndex);
            dayWheel.setCurrentItem(chinese.get(ChineseCalendar.DAY_OF_MONTH) - 1);
        } else {
            monthWheel.setAdapter(new ArrayWheelAdapter<>(numbers(1, 12, "月")));
            dayWheel.setAdapter(new ArrayWheelAdapter<>(numbers(1, date.getActualMaximum(Calendar.DAY_OF_MONTH), "日")));
            yearWheel.setCurrentItem(date.get(Calendar.YEAR) - startYear);
            monthWheel.setCurrentItem(date.get(Calendar.MONTH));
            dayWheel.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        }
        hourWheel.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        minuteWheel.setCurrentItem(date.get(Calendar.MINUTE));
    }

    private static ChineseCalendar chineseCalendar() {
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
        return chinese;
    }

    private static ChineseCalendar lunarDate(int year, int month, int leap, int day) {
        ChineseCalendar chinese = chineseCalendar();
        chinese.clear();
        chinese.set(ChineseCalendar.EXTENDED_YEAR, year + LUNAR_YEAR_OFFSET);
        chinese.set(ChineseCalendar.MONTH, month);
        chinese.set(ChineseCalendar.IS_LEAP_MONTH, leap);
        chinese.set(ChineseCalendar.DAY_OF_MONTH, day);
        return chinese;
    }

    /**
     * The Gregorian date the wheels show. A day beyond the end of the picked month is held to its
     * last day, so a year or month change never runs into the next month.
     */
    private Calendar selectedGregorian() {
        int year = startYear + yearWheel.getCurrentItem();
        GregorianCalendar date = new GregorianCalendar(UTC);
        date.clear();
        if (lunar && !lunarMonths.isEmpty()) {
            int[] month = lunarMonths.get(Math.min(monthWheel.getCurrentItem(), lunarMonths.size() - 1));
            ChineseCalendar chinese = lunarDate(year, month[0], month[1], 1);
            int day = Math.min(dayWheel.getCurrentItem() + 1, chinese.getActualMaximum(ChineseCalendar.DAY_OF_MONTH));
            chinese.set(ChineseCalendar.DAY_OF_MONTH, day);
            date.setTimeInMillis(chinese.getTimeInMillis());
        } else {
            date.set(year, monthWheel.getCurrentItem(), 1);
            int day = Math.min(dayWheel.getCurrentItem() + 1, date.getActualMaximum(Calendar.DAY_OF_MONTH));
            date.set(Calendar.DAY_OF_MONTH, day);
        }
        date.set(Calendar.HOUR_OF_DAY, hourWheel.getCurrentItem());
        date.set(Calendar.MINUTE, minuteWheel.getCurrentItem());
        return date;
    }
}
