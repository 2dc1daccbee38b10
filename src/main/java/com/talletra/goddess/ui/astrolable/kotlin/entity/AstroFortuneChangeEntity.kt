/*
 * A serializable response model holding a list of dates, the server time, type and status flags,
 * unlock times and a min/max time range.
 */
package com.talletra.goddess.ui.astrolable.kotlin.entity

import java.io.Serializable

data class AstroFortuneChangeEntity(
    val date_list: List<Date>,
    val server_time: Long,
    val type: Int,
    val status: Int,
    val recode_is_change: Int,
    val unlock_time: List<String>,
    val time_range: TimeRange
): Serializable {
    data class TimeRange(
        val min: Long,
        val max: Long
    ):Serializable
}
