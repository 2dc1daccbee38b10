/*
 * Holds one remark tag with its id, name and integer checked flag.
 */
package com.talletra.goddess.model_bean.report

data class CustomReportRemarkTagEntity(
    var id: Int,
    var tname: String,
    val is_checked: Int
)
