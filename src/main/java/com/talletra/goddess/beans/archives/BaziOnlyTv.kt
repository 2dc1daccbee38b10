/*
 * Pairs an Int index with its tv string as one immutable value.
 */
package com.talletra.goddess.beans.archives

data class BaziOnlyTv(
    val index: Int,
    val tv: String
)
