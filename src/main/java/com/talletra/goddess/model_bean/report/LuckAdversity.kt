/*
 * Pairs a name with a color, both held as plain strings.
 */
package com.talletra.goddess.model_bean.report

data class LuckAdversity(
    val color: String,
    val name: String
)
