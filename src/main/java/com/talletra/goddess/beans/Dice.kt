/*
 * Three nullable integers that default to zero when omitted, though null remains allowed.
 */
package com.talletra.goddess.beans

data class Dice(
    val planet: Int? = 0,
    val sign: Int? = 0,
    val house: Int? = 0
)
