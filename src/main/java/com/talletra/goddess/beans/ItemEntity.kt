/*
 * One card of a 72-pattern decision section (ListEntity.item): its title, content and icon, its
 * type (2 has no tag card) and the tag card's text and colours.
 */
package com.talletra.goddess.beans

data class ItemEntity(
    val title: String = "",
    val content: String = "",
    val icon: String = "",
    val type: Int = 0,
    val tag_info: TagInfo? = null
)
