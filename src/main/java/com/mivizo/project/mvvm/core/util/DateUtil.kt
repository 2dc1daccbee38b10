/*
 * Formats, builds and parses Joda DateTime values. The seconds-based helpers multiply by 1000;
 * formatSeconds uses the default zone, daylight saving included, and secondsToDate the raw offset;
 * in a UTC+8 zone, seconds 0 formats as 08:00. formatDate clamps the hour to 23, so 25 becomes 23, while other out-of-range
 * fields make Joda throw. formatNow with a null pattern falls back to Joda's ISO output.
 * createDateTimeWithOffset accepts whole hours only.
 */
package com.mivizo.project.mvvm.core.util

import java.util.Date
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * @desc: support time Utility
 *
 */
object DateUtil {
    /**
     * @format 格式化 秒级时间戳
     */
    fun formatSeconds(seconds: Long, format: String) =
        DateTime(seconds * 1000, DateTimeZone.getDefault()).toString(
            format
        )

    /**
     * @format 格式化 指定时间
     */
    fun formatDate(year: Int, month: Int, day: Int, hour: Int, minute: Int, format: String) =
        DateTime(year, month, day, if (hour > 23) 23 else hour, minute, DateTimeZone.getDefault()).toString(
            format
        )

    /**
     * 格式化系统时间
     */
    fun formatNow(format: String?) = DateTime.now().toString(format)

    /**
     * 构造一个[DateTime]
     */
    fun createDateTime(year: Int, month: Int, day: Int, hour: Int, minute: Int) =
        DateTime(year, month, day, hour, minute, DateTimeZone.getDefault())

    /**
     * 解析时间字符串
     *
     * @return [DateTime]
     */
    fun parseDateTime(dateTime: String?, format: String?): DateTime? {
        // Parsing runs inside try, so text that does not match the pattern yields null instead of
        // an exception. The result is placed in the default zone.
        val formatter = DateTimeFormat.forPattern(format)
        val result: DateTime? = try {
            formatter.parseDateTime(dateTime)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return result
    }

    /**
     * 构造一个带偏移量的[DateTime]
     */
    fun createDateTimeWithOffset(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        timeZone: Int
    ) = DateTime(year, month, day, hour, minute, DateTimeZone.forOffsetHours(timeZone))

    /**
     * 解析UTC时间字符串
     * @return [DateTime]
     */
    fun parseUtcDateTime(dateTime: String?, format: String?): DateTime? {
        // withZoneUTC reads text that carries no zone as UTC and keeps the result in UTC, so a
        // parsed 00:00 reads back as 00:00 and not as local time.
        val formatter = DateTimeFormat.forPattern(format).withZoneUTC()
        val result: DateTime? = try {
            formatter.parseDateTime(dateTime)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return result
    }

    /**
     * @format 秒级时间戳 转换为 [Date]
     */
    fun secondsToDate(seconds: Long) =
        DateTime(seconds * 1000, DateTimeZone.forOffsetMillis(TimeZone.getDefault().rawOffset)).toDate()
}
