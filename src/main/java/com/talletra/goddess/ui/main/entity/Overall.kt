/*
 * Groups nullable values that default to null; tags is a mutable ArrayList whose contents stay
 * changeable after construction.
 */
package com.talletra.goddess.ui.main.entity

data class Overall(
    val avatar: String? = null,
    val content: String? = null,
    val id: Int? = null,
    val in_sign: Int? = null,
    val relation_id: Int? = null,
    val tags: ArrayList<String>? = null,
    val tags_bg_color: String? = null,
    val tags_color: String? = null,
    val tip: String? = null,
    val title: String? = null
)
