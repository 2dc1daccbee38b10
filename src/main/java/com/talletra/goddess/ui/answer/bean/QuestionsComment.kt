/*
 * The user's evaluation of an answer: the comment, the star level and the tags with is_select 1
 * for those the user picked.
 */
package com.talletra.goddess.ui.answer.bean

data class QuestionsComment(
    val comment: String? = null,
    val level: Float? = null,
    val tags: List<Tag>? = null,
) {
    data class Tag(
        val id: Int = 0,
        val tag_name: String? = null,
        val is_select: Int = 0,
    )
}
