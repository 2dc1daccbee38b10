/*
 * Has exactly Overall's fields, yet data-class equality also compares the class, so a Relation
 * never equals an Overall.
 */
package com.talletra.goddess.ui.main.entity

data class Relation(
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
