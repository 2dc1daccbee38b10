/*
 * Immutable record of an integer score plus a list of nested Name entries, each holding pinyin and
 * text strings.
 */
package com.talletra.goddess.beans

data class BaziName(
    val names: List<Name>,
    val score: Int
) {
    data class Name(
        val pinyin: String,
        val text: String
    )
}
