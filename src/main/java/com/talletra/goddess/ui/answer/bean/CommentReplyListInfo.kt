/*
 * Same shape as CommentListInfo, but its data holds ReplyList entries instead.
 */
package com.talletra.goddess.ui.answer.bean

data class CommentReplyListInfo(
    val total: Int,
    val surplus_num: Int,
    val min_id: Int,
    val data: List<ReplyList>
)
