/*
 * Holds a community user's profile fields. Only list may be left out, in which case it defaults to
 * null.
 */
package com.talletra.goddess.ui.main.entity

import com.talletra.goddess.beans.home.Mdata

data class CommunityHomeBean(
    val address: String,
    val avatar: String,
    val avatar_adorn: String,
    val badge: ArrayList<String>,
    val intro_tag: String,
    val list: Mdata? = null,
    val nickname: String,
    val tag: String,
    val user_des: String,
    val sex: Int
)
