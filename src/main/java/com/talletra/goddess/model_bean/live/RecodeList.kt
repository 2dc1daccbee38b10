/*
 * Entry type for PostAstrolabeAnswerInfo.recode_list, where only avatar and type may be null.
 */
package com.talletra.goddess.model_bean.live

data class RecodeList(
    val id: String,
    val name: String,
    val comments: String,
    val avatar: String?,
    val type: Int?
)
