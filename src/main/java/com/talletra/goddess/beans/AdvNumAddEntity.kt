/*
 * Wraps a single integer count, num, in a data class.
 */
package com.talletra.goddess.beans

data class AdvNumAddEntity(
    val num: Int,
)
