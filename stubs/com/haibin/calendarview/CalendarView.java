// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves. Shows a month
// (or, when its CalendarLayout shrinks, the selected week) in the MonthView / WeekView subclass
// that the layout names in app:month_view / app:week_view, keeps the selected day and the days'
// marks, moves between months and weeks and tells its listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    /**
     * This stub has one month view and one week view and no paging, while the library shows them
     * as pages in ViewPagers the user can swipe.
     */
    private MonthView monthView;
    private final WeekView weekView;
    private final Map<String, Calendar> schemes = new HashMap<>();
    Calendar selected;
    private int year;
    private int month;
    private boolean monthMode = true;
    private Calendar rangeMin;
    private Calendar rangeMax;
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private OnWeekChangeListener weekChangeListener;
    private OnViewChangeListener viewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthView = (MonthView) make(context, attrs, "month_view", MonthView.class);
        weekView = (WeekView) make(context, attrs, "week_view", WeekView.class);
        monthView.host = this;
        weekView.host = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        selected = today();
        year = selected.getYear();
        month = selected.getMonth();
        showMode(true);
    }

    /**
     * Without the attribute this stub builds the given base class, while the library falls back on
     * DefaultMonthView or DefaultWeekView.
     */
    private static BaseView make(Context context, AttributeSet attrs, String attr, Class<? extends BaseView> fallback) {
        String name = attrs == null ? null : attrs.getAttributeValue(APP_NS, attr);
        try {
            Class<?> type = name == null || name.isEmpty() ? fallback : Class.forName(name);
            return (BaseView) type.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make the calendar's " + attr + " " + name, e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { selectListener = listener; }
    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) { interceptListener = listener; }
    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthChangeListener = listener; }
    public void setOnWeekChangeListener(OnWeekChangeListener listener) { weekChangeListener = listener; }
    public void setOnViewChangeListener(OnViewChangeListener listener) { viewChangeListener = listener; }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return year;
    }

    public int getCurMonth() {
        return month;
    }

    /** Puts a month view of the given MonthView subclass in place of the current one. */
    public void setMonthView(Class<?> type) {
        MonthView view;
        try {
            view = (MonthView) type.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make the calendar's month view " + type, e);
        }
        int index = indexOfChild(monthView);
        removeView(monthView);
        view.host = this;
        monthView = view;
        addView(view, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showMode(monthMode);
        refresh();
    }

    public void setSelectCalendar(int year, int month, int day) {
        select(day(year, month, day), false);
    }

    /** The selected day's colour and the colour of the day marks, in both views. */
    public void setThemeColor(int selectedThemeColor, int schemeColor) {
        for (BaseView view : new BaseView[] {monthView, weekView}) {
            view.mSelectedPaint.setColor(selectedThemeColor);
            view.mSchemePaint.setColor(schemeColor);
            view.invalidate();
        }
    }

    /** Adds marks to those already set, keyed by the day's string form. */
    public void addSchemeDate(Map<String, Calendar> map) {
        if (map != null) schemes.putAll(map);
        refresh();
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) schemes.putAll(map);
        refresh();
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        rangeMin = day(minYear, minMonth, minDay);
        rangeMax = day(maxYear, maxMonth, maxDay);
        refresh();
    }

    boolean isInRange(Calendar calendar) {
        return (rangeMin == null || calendar.differ(rangeMin) >= 0) && (rangeMax == null || calendar.differ(rangeMax) <= 0);
    }

    /**
     * This stub selects the day even when it is out of range, while the library returns without
     * change for such a day.
     */
    public void scrollToCalendar(int year, int month, int day) {
        select(day(year, month, day), false);
    }

    public void scrollToCurrent() {
        select(today(), false);
    }

    public void scrollToPre() {
        move(-1);
    }

    public void scrollToNext() {
        move(1);
    }

    /** Month mode moves a month; week mode moves the selected day a week. */
    private void move(int step) {
        // Only the shown month changes here and the selection stays, while the library in its
        // default select mode also selects that month's first day, or today, and tells the select
        // listener.
        if (monthMode) {
            int index = year * 12 + month - 1 + step;
            showMonth(index / 12, index % 12 + 1);
        } else {
            java.util.Calendar c = javaDay(selected);
            c.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
            select(fromJava(c), false);
        }
    }

    void onDayClick(Calendar calendar) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        if (!isInRange(calendar)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(calendar);
            return;
        }
        select(calendar, true);
    }

    private void select(Calendar calendar, boolean isClick) {
        Calendar day = day(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        List<Calendar> oldWeek = weekOf(selected);
        selected = day;
        showMonth(day.getYear(), day.getMonth());
        if (!weekOf(day).equals(oldWeek) && weekChangeListener != null) weekChangeListener.onWeekChange(weekOf(day));
        if (selectListener != null) selectListener.onCalendarSelect(day, isClick);
    }

    private void showMonth(int newYear, int newMonth) {
        boolean changed = newYear != year || newMonth != month;
        year = newYear;
        month = newMonth;
        refresh();
        if (changed && monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    /** Month mode (true) shows the month grid, week mode the selected day's week. */
    void showMode(boolean month) {
        boolean changed = month != monthMode;
        monthMode = month;
        monthView.setVisibility(month ? View.VISIBLE : View.GONE);
        weekView.setVisibility(month ? View.GONE : View.VISIBLE);
        if (changed && viewChangeListener != null) viewChangeListener.onViewChange(month);
    }

    boolean isMonthMode() {
        return monthMode;
    }

    private void refresh() {
        monthView.items.clear();
        java.util.Calendar c = javaDay(day(year, month, 1));
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++) {
            monthView.items.add(fromJava(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        weekView.items.clear();
        weekView.items.addAll(weekOf(selected));
        monthView.invalidate();
        weekView.invalidate();
    }

    private List<Calendar> weekOf(Calendar calendar) {
        List<Calendar> week = new ArrayList<>();
        java.util.Calendar c = javaDay(calendar);
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 7; i++) {
            week.add(fromJava(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return week;
    }

    private Calendar day(int y, int m, int d) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d);
        return fromJava(c);
    }

    private static java.util.Calendar javaDay(Calendar calendar) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        return c;
    }

    private Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private Calendar fromJava(java.util.Calendar c) {
        Calendar day = new Calendar();
        day.setYear(c.get(java.util.Calendar.YEAR));
        day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
        java.util.Calendar now = java.util.Calendar.getInstance();
        day.setCurrentDay(day.getYear() == now.get(java.util.Calendar.YEAR)
                && day.getMonth() == now.get(java.util.Calendar.MONTH) + 1
                && day.getDay() == now.get(java.util.Calendar.DAY_OF_MONTH));
        Calendar marked = schemes.get(day.toString());
        if (marked != null) day.mergeScheme(marked);
        return day;
    }
}
