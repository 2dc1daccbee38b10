/*
 * Immutable pair of two text strings, with value-based equality and copy from the data class.
 */
package com.talletra.goddess.ui.answer.bean

data class SuperadditionTip(
    val text1: String,
    val text2: String
)
