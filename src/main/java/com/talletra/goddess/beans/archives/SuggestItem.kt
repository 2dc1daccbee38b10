/*
 * Innermost suggestion value: a text string with its color string.
 */
package com.talletra.goddess.beans.archives

data class SuggestItem(
    val color: String,
    val txt: String
)
