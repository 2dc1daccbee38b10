/*
 * Immutable entry pairing a title with an integer num and a color string.
 */
package com.talletra.goddess.beans.archives

data class ScoreDataDetail(
    val color :String,
    val num :Int,
    val title :String,
)
