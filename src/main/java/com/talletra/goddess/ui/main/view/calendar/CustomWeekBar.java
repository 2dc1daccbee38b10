/*
 * Fills a row of weekday labels inflated from a layout and highlights the label of the selected
 * date. onDateSelected clears the previously highlighted child before marking the new one, and
 * tracks it in selectedIndex, which starts at 0.
 */
package com.talletra.goddess.ui.main.view.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.calendar.Calendar;
import com.talletra.goddess.libbase.view.calendar.WeekBar;

public class CustomWeekBar extends WeekBar {

    private int selectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_custom_week_bar, this, true);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        getChildAt(selectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        selectedIndex = index;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            view.setText(getWeekString(i, weekStart));
        }
    }

    private String getWeekString(int week, int weekStart) {//获取一周
        String[] weeks = getContext().getResources().getStringArray(R.array.week_string_array);
        // Maps a column to an array entry. weekStart 1 keeps the index, and 2 shifts it forward
        // one with 6 wrapping to 0. Any other value shifts it back one with 0 wrapping to 6. For
        // example, with weekStart 2, column 0 shows weeks[1].
        if (weekStart == 1) {
            return weeks[week];
        } else if (weekStart == 2) {
            if (week == 6) {
                return weeks[0];
            }
            return weeks[++week];
        } else {
            if (week == 0) {
                return weeks[6];
            }
            return weeks[--week];
        }
    }
}
