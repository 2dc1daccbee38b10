/*
 * Describes one fortune stage with title, icon, text, suggestion and time range, all required.
 */
package com.talletra.goddess.model_bean.report

data class MonthFortuneStageEntity(
    val title: String,
    val status: Int,
    val icon: String,
    val level: Int,
    val text: String,
    val suggestion_text: String,
    val time_range: String,
    val time_range_des: String
)
