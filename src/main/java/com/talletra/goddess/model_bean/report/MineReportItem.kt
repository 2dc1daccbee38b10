/*
 * Holds one report entry; status defaults to 1, and tips, pop and order_id default to null when
 * omitted.
 */
package com.talletra.goddess.model_bean.report

data class MineReportItem(
    val id: String,
    val question_name: String,
    val create_time: String,
    val status: Int = 1,
    val tips: String? = null,
    val pop: MineReportPopEntity? = null,
    val order_id: String? = null,
)
