/*
 * Holds one consult status record; every field is nullable and defaults to null, so any subset may
 * be omitted.
 */
package com.talletra.goddess.beans

/**
 * Borrows the ConsultInfo and BtnInfo types nested in ChatDetailList.ChatDetailsEntity.
 */
data class ConsultStatusDetailsEntity(
    val id: Int? = null,
    val type: Int? = null,
    val time_des: String? = null,
    val time: String? = null,
    val avatar: String? = null,
    val msg_des: String? = null,
    val tags: List<String>? = null,
    val consult_info: ChatDetailList.ChatDetailsEntity.ConsultInfo? = null,
    val content: String? = null,
    val content_type: Int? = null,
    val btn_info: List<ChatDetailList.ChatDetailsEntity.BtnInfo>? = null,
    val user_des: String? = null,
    val num: String? = null,
)
