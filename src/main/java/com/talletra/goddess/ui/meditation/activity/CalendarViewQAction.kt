/*
 * Callback that calls scrollToPre on the CalendarView held in the state, skipping it while the state is
 * null.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.runtime.MutableState
import com.haibin.calendarview.CalendarView

class CalendarViewQAction(private val calendarView: MutableState<CalendarView?>) : () -> Unit {
    override fun invoke() {
        calendarView.value?.scrollToPre()
    }

}
