/*
 * Calendar dates as "yyyy-MM-dd" text: the pattern, today's millis, a date string reduced to that
 * form, a date moved by whole days, the first day of a month, and the whole days between two
 * millisecond times.
 */
package win.regin.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class TimeUtils {
    companion object {
        const val FORMATTER_TIME = "yyyy-MM-dd"

        private fun format() = SimpleDateFormat(FORMATTER_TIME, Locale.US)

        @JvmStatic
        fun getDateFormat(): String = FORMATTER_TIME

        @JvmStatic
        fun nowMillis(): Long = System.currentTimeMillis()

        /** The yyyy-MM-dd date at the start of [date]; text that holds none is returned as it is. */
        @JvmStatic
        fun formatDate(date: String): String = try {
            format().format(format().parse(date)!!)
        } catch (e: ParseException) {
            date
        }

        @JvmStatic
        fun addDays(date: String, days: Int): String {
            val calendar = Calendar.getInstance()
            calendar.time = format().parse(date)!!
            calendar.add(Calendar.DAY_OF_MONTH, days)
            return format().format(calendar.time)
        }

        @JvmStatic
        fun getFirstDayOfMonth(year: Int, month: Int): String =
            String.format(Locale.US, "%04d-%02d-01", year, month)

        /** Whole days from [startMillis] to [endMillis], negative when the end comes first. */
        @JvmStatic
        fun getDaysBetween(endMillis: Long, startMillis: Long): Int =
            TimeUnit.MILLISECONDS.toDays(endMillis - startMillis).toInt()
    }
}
