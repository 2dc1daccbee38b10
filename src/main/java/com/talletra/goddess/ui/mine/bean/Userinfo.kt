/*
 * Holds a user's profile text, avatar strings and badge list; every field defaults to null.
 */
package com.talletra.goddess.ui.mine.bean

data class Userinfo(
    var nickname: String? = null,
    var avatar: String? = null,
    var avatar_adorn: String? = null,
    var tag: String? = null,
    // 个人描述
    var user_des: String? = null,
    // 用户勋章
    var badge: List<String>? = null,
)
