/*
 * Holds a read-only reply made of an integer code, a msg string and a RecordData payload.
 */
package com.talletra.goddess.beans

data class TarotEntity(
    val code: Int,
    val data: RecordData,
    val msg: String
)
