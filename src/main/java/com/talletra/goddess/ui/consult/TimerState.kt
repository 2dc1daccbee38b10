/*
 * Holds a shared timer, calendar and running flag; reset cancels the timer, clears the calendar
 * and drops both references.
 */
package com.talletra.goddess.ui.consult

import java.util.Calendar
import java.util.Timer

object TimerState {
    private var timer: Timer? = null
    private var running: Boolean = false
    private var calendar: Calendar? = null
    fun reset() {
        running = false
        timer?.cancel()
        timer = null
        calendar?.clear()
        calendar = null
    }
}
