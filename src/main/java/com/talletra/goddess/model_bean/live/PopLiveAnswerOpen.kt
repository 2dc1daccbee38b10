/*
 * Immutable value pairing an integer type with toast and pay_type text.
 */
package com.talletra.goddess.model_bean.live

data class PopLiveAnswerOpen(
    val type: Int,
    val toast: String,
    val pay_type: String
)
