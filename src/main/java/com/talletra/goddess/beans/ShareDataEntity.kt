/*
 * Immutable record of two names with avatars, a title, an integer score and an integer list.
 */
package com.talletra.goddess.beans

/**
 * Every field is nullable and defaults to null, so callers may pass any subset.
 */
data class ShareDataEntity( //分享数据
     val harmoniousAndConflict: List<Int>? = null,
     val name1: String? = null,
     val avatar1: String? = null,
     val name2: String? = null,
     val avatar2: String? = null,
     val title: String? = null,
     val score: Int? = null
)
