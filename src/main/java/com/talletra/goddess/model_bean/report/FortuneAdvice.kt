/*
 * Immutable holder of icon_url, name, an Int status and tips text.
 */
package com.talletra.goddess.model_bean.report

data class FortuneAdvice(
    val icon_url: String,
    val name: String,
    val status: Int,
    val tips: String
)
