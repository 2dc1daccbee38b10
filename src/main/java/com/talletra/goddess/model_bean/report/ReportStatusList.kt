/*
 * Holds a status message, its emphasised part, and type, target and link strings.
 */
package com.talletra.goddess.model_bean.report

data class ReportStatusList(
    val msg: String,
    val msg_emphasis: String,
    val type: String,
    val target: String,
    val link: String
)
