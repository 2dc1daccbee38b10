/*
 * Pairs an optional title with an optional Dice, both defaulting to null.
 */
package com.talletra.goddess.beans

data class DiceData(
    val title: String? = null,
    val dice: Dice? = null
)
