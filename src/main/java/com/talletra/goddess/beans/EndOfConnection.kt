/*
 * Immutable holder of a title, des text and integer type, all non-null and required.
 */
package com.talletra.goddess.beans

data class EndOfConnection(
    val title: String,
    val des: String,
    val type: Int
)
