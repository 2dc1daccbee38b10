/*
 * Holds card data as an immutable value; every field is nullable and defaults to null, so callers
 * may set any subset.
 */
package com.talletra.goddess.beans

data class CardInfoEntity(
    val closeList: ArrayList<Int>? = null,
    val cardTitle: String? = null,
    val cardIcon: String? = null,
    val curIndex: Int? = null,
    val card_id: Int? = null,
    val direction: Int? = null,
    val index: Int? = null,
)
