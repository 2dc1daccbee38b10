/*
 * One reply under an answer or comment: who wrote it to whom (nickname1/avatar1 to nickname2),
 * the text and time, like counts and flags (is_good 1 liked, is_owner 1 own reply), and the
 * writer's tag. Screens fill a new one field by field when the user replies.
 */
package com.talletra.goddess.ui.answer.bean

data class ReplyList(
    var id: String? = null,
    var nickname: String? = null,
    var nickname1: String? = null,
    var nickname2: String? = null,
    var avatar: String? = null,
    var avatar_adorn: String? = null,
    var avatar1: String? = null,
    var avatar_adorn1: String? = null,
    var content: String? = null,
    var create_time: String? = null,
    var is_owner: Int? = null,
    var is_self: Int? = null,
    var is_good: Int? = null,
    var good_num: Int? = 0,
    var like_num: Int? = null,
    var user_tag: Int? = null,
)
