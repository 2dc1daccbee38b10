/*
 * Start and end times kept as strings; their order is never checked.
 */
package com.talletra.goddess.model_bean.natal

data class TimeRange(
    val start_time: String,
    val end_time: String
)
