/*
 * Reports the device's current offset from UTC in hours, adding the daylight-saving shift only
 * while it is in effect.
 */
package com.mivizo.project.mvvm.core.util

import java.util.Date
import java.util.TimeZone

/**
 * 时区工具类
 */
object TimeZoneUtils {

    /**
     * 获取UTC偏移量（正负小时，支持夏令时）
     */
    fun getUtcOffsetHours(): Float {
        val timeZone = TimeZone.getDefault()
        val currentTime = Date()
        val offsetMillis = if (timeZone.inDaylightTime(currentTime)) {
            timeZone.rawOffset + timeZone.dstSavings
        } else {
            timeZone.rawOffset
        }
        // There are 3,600,000 ms per hour, so 19,800,000 gives 5.5.
        return offsetMillis.toFloat() / 3600000
    }
}
