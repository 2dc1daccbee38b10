/*
 * Pairs a nullable string list with a mutable current_index, which defaults to zero with a null
 * list.
 */
package com.talletra.goddess.beans

data class CommonProgress(
    var current_index: Int = 0,
    val list: ArrayList<String>? = null
)
