package com.talletra.goddess.beans

// Description: 头像
data class RandomAvatar(
    val avatar: String,
    val nickname: String,

    val avatar_id: Int,
)
