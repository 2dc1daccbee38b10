/*
 * Names a tarot spread and pairs it with its numeric id.
 */
package com.talletra.goddess.beans

data class TaroSpreadEntity(
    val name: String,
    val id: Int
)
