/*
 * Holds one entry with an Int id and three non-null strings, compared by value.
 */
package com.talletra.goddess.beans

data class RecordList(
    val card_img: String,
    val id: Int,
    val name: String,
    val time: String
)
