/*
 * Immutable value with a string id, integer type and liveRecordId.
 */
package com.talletra.goddess.model_bean.live

data class RechargeInfo(
    val id: String,
    val type: Int,
    val liveRecordId: String
)
