/*
 * Describes one message-center entry: sender details, content, tip text, target and link.
 */
package com.talletra.goddess.beans.mine

import com.google.gson.annotations.SerializedName

/**
 * Gson fills nickName from the JSON key nickname, and is_read is the only var field.
 */
data class MessageCentDataInfo(
    val id: String,
    @SerializedName("nickname")
    val nickName: String?,
    val avatar: String?,
    val identity: Int?,
    val create_time: String?,
    val content: String?,
    val type: Int?,
    val tip_title: String?,
    val tip_content: String?,
    val comment_type: String?,
    val target: String?,
    val link: String?,
    var is_read: Int?,
)
