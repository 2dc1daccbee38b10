/*
 * Suggestion entry with text, images and a style code; data nests named groups of items.
 */
package com.talletra.goddess.beans.archives

data class SuggestData(
    val content: String,
    val data: List<SuggestDataDetail>,
    val img: String,
    val intro_img: String,
    val style: Int,
    val tag: String,
    val time_desc: String,
    val title: String
)
