/*
 * Holds failure details for a report result: message, dalsaria value and time text.
 */
package com.talletra.goddess.model_bean.report

data class CustomReportResultFailInfo(
    var msg: String,
    var dalsaria: String,
    var time: String
)
