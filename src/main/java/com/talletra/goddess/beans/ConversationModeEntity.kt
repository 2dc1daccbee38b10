/*
 * Describes one conversation mode; every field is required except tip_url, which may be null.
 */
package com.talletra.goddess.beans

data class ConversationModeEntity(
    val icon: String,
    val name: String,
    val desc: String,
    val tip_url: String?,
    val target: String,
    val link: String,
    val is_must_vip: Int,
    val is_selected: Int
)
