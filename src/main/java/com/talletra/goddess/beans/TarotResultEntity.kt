/*
 * Holds the same code and msg envelope as TarotEntity, but carries a ResultData payload.
 */
package com.talletra.goddess.beans

data class TarotResultEntity(
    val code: Int,
    val data: ResultData,
    val msg: String
)
