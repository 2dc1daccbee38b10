/*
 * Singleton factory that returns a new, empty String-to-Calendar HashMap on every call.
 */
package com.talletra.goddess.ui.meditation.activity

import com.haibin.calendarview.Calendar

object CalendarMapFactory: () -> HashMap<String, Calendar> {
    override fun invoke(): HashMap<String, Calendar> {
        return hashMapOf<String, com.haibin.calendarview.Calendar>()
    }
}
