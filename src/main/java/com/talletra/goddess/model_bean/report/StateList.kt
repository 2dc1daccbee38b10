package com.talletra.goddess.model_bean.report

/**
 * Four plain strings per entry; rating is kept as text, not parsed.
 */
data class StateList(
    val title: String,
    val avatar: String,
    val tips: String,
    val rating: String
)
