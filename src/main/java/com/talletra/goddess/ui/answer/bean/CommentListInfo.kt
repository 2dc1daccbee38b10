/*
 * Carries one batch of comments as UserInfo entries, with total, surplus_num and min_id counters.
 */
package com.talletra.goddess.ui.answer.bean

data class CommentListInfo(
    val total: Int,
    val surplus_num: Int,
    val min_id: Int,
    val data: List<UserInfo>
)
