/*
 * Holds question, article and comment records, answer contents, a user list and paging counters;
 * every field defaults to null or zero, so it can be built with no arguments.
 */
package com.talletra.goddess.ui.answer.bean

data class CommentDetail(
    val question_data: CommentData? = null,
    var question_info: CommentData? = null,
    var article_info: CommentData? = null,
    val answer_data: List<ContentData>? = null,
    val comment_info: CommentData? = null,
    var data: MutableList<UserInfo>? = null,
    val last_page: Int = 0,
    val per_page: Int = 0,
    val current_page: Int = 0,
    var total: Int = 0,
    val isself: Int = 0,
    val author_id: String? = null,
)
