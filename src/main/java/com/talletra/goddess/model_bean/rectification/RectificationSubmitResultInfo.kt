/*
 * The answer to saving or submitting a rectification: its status and the status of its order.
 */
package com.talletra.goddess.model_bean.rectification

data class RectificationSubmitResultInfo(
    val status: Int = 0,
    val order_status: Int = 0,
)
