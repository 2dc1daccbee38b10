/*
 * Holds an immutable name, score, tname and type, with score kept as a String.
 */
package com.talletra.goddess.beans.mine

data class Info(
    val name: String,
    val score: String,
    val tname: String,
    val type: Int
)
