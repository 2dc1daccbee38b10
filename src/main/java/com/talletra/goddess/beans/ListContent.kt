/*
 * Holds one ranked entry; every field defaults to null except tips, which callers must supply.
 */
package com.talletra.goddess.beans

data class ListContent(
    val avatar: String? = null,
    val name: String? = null,
    val ranking_des: String? = null,
    val des: String? = null,
    val ranking: Int? = null,
    val rid: Int? = null,
    val score: Int? = null,
    val tips: String
)
