/*
 * Immutable value pairing a name with integer status and type codes.
 */
package com.talletra.goddess.model_bean.mine

data class Private(
    val name: String,
    val status: Int,
    val type: Int
)
