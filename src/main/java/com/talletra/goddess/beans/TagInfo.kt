/*
 * Holds one tag's colours, icon, texts, two scores and tag list, all as strings.
 */
package com.talletra.goddess.beans

data class TagInfo(
    val bg_border_color: String,
    val bg_color: String,
    val content: String,
    val icon: String,
    val score1: String,
    val score2: String,
    val tag_list: String,
    val text_color: String,
    val title: String
)
