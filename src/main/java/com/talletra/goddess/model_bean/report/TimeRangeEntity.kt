package com.talletra.goddess.model_bean.report

import java.io.Serializable

/**
 * Serializable start and end times kept as strings, never parsed or ordered.
 */
data class TimeRangeEntity(
        val start_time: String,
        val end_time: String
) : Serializable
