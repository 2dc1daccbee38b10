/*
 * Holds a popup's title, tips text and integer type, all required.
 */
package com.talletra.goddess.model_bean.report

data class MineReportPopEntity(
    val title: String,
    val tips: String,
    val type: Int,
)
