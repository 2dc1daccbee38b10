/*
 * The answer to adding a rectification event: the draft id reid and the new event's id.
 */
package com.talletra.goddess.model_bean.rectification

data class RectificationEventSuccessInfo(
    val reid: String? = null,
    val event_id: String? = null,
)
