/*
 * A titled group of word strings, tagged with an integer type.
 */
package com.talletra.goddess.beans

data class PlayBoyList(
    val title: String,
    val type: Int,
    val words: List<String>
)
