// Stand-in for CalendarView (com.haibin.calendarview): the container that folds its CalendarView
// from the month grid to the selected week (shrink) and back (expand).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView calendarView(View view) {
        if (view instanceof CalendarView) return (CalendarView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CalendarView found = calendarView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public boolean isExpand() {
        CalendarView view = calendarView(this);
        return view == null || view.isMonthMode();
    }

    /**
     * The switch happens at once in this stub, while the library's CalendarLayout animates the
     * fold.
     */
    public boolean expand() {
        CalendarView view = calendarView(this);
        if (view != null) view.showMode(true);
        return view != null;
    }

    public boolean shrink() {
        CalendarView view = calendarView(this);
        if (view != null) view.showMode(false);
        return view != null;
    }
}
