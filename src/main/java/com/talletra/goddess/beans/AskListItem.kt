/*
 * Every field is nullable with a default: empty strings, level "0" and null tags.
 */
package com.talletra.goddess.beans

data class AskListItem(
    val avatar: String? = "",
    val content: String? = "",
    val level: String? = "0",
    val name: String? = "",
    val question: String? = "",
    val tags: List<String>? = null,
    val time: String? = ""
)
