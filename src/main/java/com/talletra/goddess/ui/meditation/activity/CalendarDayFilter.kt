/*
 * Implements CalendarView.f_2: a decides each day from isCurrentDay alone, while b has an empty
 * body and ignores its arguments.
 */
package com.talletra.goddess.ui.meditation.activity

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class CalendarDayFilter: CalendarView.f_2 {
    // Every day except the current one is intercepted.
    override fun a(calendar: Calendar): Boolean {
        return !calendar.isCurrentDay
    }

    override fun b(
        calendar: Calendar?,
        isSelect: Boolean
    ) {
    }

}
