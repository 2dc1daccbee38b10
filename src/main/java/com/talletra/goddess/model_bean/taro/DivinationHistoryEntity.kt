/*
 * Immutable history record: id and question strings, integer planet, sign, house and is_del
 * fields, create_time, and a tag that may be null.
 */
package com.talletra.goddess.model_bean.taro

data class DivinationHistoryEntity(
    val id: String,
    val question: String,
    val planet: Int,
    val sign: Int,
    val house: Int,
    val create_time: String,
    val is_del: Int,
    val tag: String?
)
