/*
 * Value holder for an entry that pairs two avatars and two nicknames with a relation and a score;
 * only type has a default (zero), so it alone may be omitted.
 */
package com.talletra.goddess.beans

data class CompositeHistoryEntityItem(
    val avatar1: String,
    val avatar2: String,
    val create_time: Int,
    val id: String,
    val nickname1: String,
    val nickname2: String,
    val relation: String,
    val score: Int,
    val type: Int = 0,
    val synastry_type: Int,
    val tip: String
)
