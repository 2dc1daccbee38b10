/*
 * Immutable record of id, day count, title and description text.
 */
package com.talletra.goddess.beans

data class Data(
    val day_num: Int,
    val des: String,
    val id: Int,
    val title: String
)
