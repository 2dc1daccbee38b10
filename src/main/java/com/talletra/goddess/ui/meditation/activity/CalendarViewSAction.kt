/*
 * Callback that calls scrollToNext on the CalendarView held in the state, skipping it while the state is
 * null.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.runtime.MutableState
import com.haibin.calendarview.CalendarView

class CalendarViewSAction(private val calendarView: MutableState<CalendarView?>) : () -> Unit {
    override fun invoke() {
        calendarView.value?.scrollToNext()
    }

}
