/*
 * Returns tomorrow's day of the month, using java.time on API 26 and later and Calendar on older
 * devices.
 */
package com.talletra.goddess.ui.home.view

import android.os.Build
import java.time.LocalDate
import java.util.Calendar

object DayOfMonthUtil {
    @JvmStatic
    fun tomorrowDayOfMonth(): Int =
        if (Build.VERSION.SDK_INT >= 26) {
            LocalDate.now().plusDays(1).dayOfMonth
        } else {
            Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, 1)
            }.get(Calendar.DAY_OF_MONTH)
        }
}
