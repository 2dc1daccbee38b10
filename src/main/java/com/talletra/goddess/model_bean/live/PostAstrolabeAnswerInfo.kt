/*
 * Holds a record whose fields all default to null, so an instance can be built from any subset of
 * values, and recode_list nests RecodeList entries.
 */
package com.talletra.goddess.model_bean.live

/**
 * Every field is nullable, so callers must null-check each value, including isContinuePay, before
 * use; equality and copy cover all fields.
 */
data class PostAstrolabeAnswerInfo(
    val id: Int? = null,
    val status: Int? = null,
    val title: String? = null,
    val des: String? = null,
    val name: String? = null,
    val avatar: String? = null,
    val wait_tips: String? = null,
    val question: String? = null,
    val question_des: String? = null,
    val recode_list: List<RecodeList>? = null,
    val question_require: String? = null,
    val live_name: String? = null,
    val good_img: String? = null,
    val good_name: String? = null,
    val price: String? = null,
    val coin: String? = null,
    val is_set_password: Int? = null,
    val isContinuePay : Boolean? = null,
    val order_id: String? = null,
    val time_remaining: Int? = null,
)
