/*
 * Reports the default time zone's standard UTC offset in hours.
 */
package app.astro

import java.util.TimeZone

object TimeZoneOffset {
    /**
     * 获取当前时区相对于 UTC 的小时偏移量
     * 例如：东八区返回 8.0，美西时间(非夏令时)返回 -8.0
     */
    fun getOffsetHours(): Float {
        // rawOffset excludes daylight saving; +5:30 gives 330 minutes, then 5.5.
        val tz = TimeZone.getDefault()
        // rawOffset 单位为毫秒,先换算成整分钟
        val offsetMinutes = tz.rawOffset / 60000

        // 分钟 -> 小时 (保留正负号)
        return if (offsetMinutes < 0) -(-offsetMinutes / 60.0f) else offsetMinutes / 60.0f
    }

}
