/*
 * Holds one answer content item; every field but create_time may be null.
 */
package com.talletra.goddess.ui.answer.bean

data class ContentData(
    val content: String?,
    val create_time: String,
    val duration: Int?,
    val nickname: String?,
    val avatar: String?,
    val type: Int?,
)
