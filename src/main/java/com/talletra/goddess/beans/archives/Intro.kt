/*
 * Immutable value that pairs a text content with its tag and title.
 */
package com.talletra.goddess.beans.archives

data class Intro(
    val content: String,
    val tag: String,
    val title: String,
    val title_color: String = "",
    val title_replace: String = "",
    val title_replace_color: String = "",
    val tag_list: List<com.talletra.goddess.beans.TagX> = emptyList()
)
