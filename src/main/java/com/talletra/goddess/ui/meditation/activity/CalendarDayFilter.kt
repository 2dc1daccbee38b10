/*
 * Implements CalendarView.OnCalendarInterceptListener: onCalendarIntercept decides each day from isCurrentDay alone, while
 * onCalendarInterceptClick has an empty
 * body and ignores its arguments.
 */
package com.talletra.goddess.ui.meditation.activity

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class CalendarDayFilter: CalendarView.OnCalendarInterceptListener {
    // Every day except the current one is intercepted.
    override fun onCalendarIntercept(calendar: Calendar): Boolean {
        return !calendar.isCurrentDay
    }

    override fun onCalendarInterceptClick(
        calendar: Calendar?,
        isSelect: Boolean
    ) {
    }

}
