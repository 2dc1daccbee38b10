/*
 * Immutable relation record carrying its goods list; every field is non-null.
 */
package com.talletra.goddess.model_bean.natal

data class Relation(
    val content_bg: String,
    val id: Int,
    val name: String,
    val text_num: Int,
    val unlock_num: Int,
    val goods_list: List<GoodsList>
)
