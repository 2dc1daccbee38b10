/*
 * Describes one comment tag: sort order, score, is_select flag, name, remark and templet_url.
 */
package com.talletra.goddess.ui.answer.bean

data class CommentTags(
    val id: Int,
    val flag: Int,
    val sort: Int,
    val score: Int,
    val is_select: Int,
    val tag_name: String,
    val remark: String,
    val templet_url: String
)
