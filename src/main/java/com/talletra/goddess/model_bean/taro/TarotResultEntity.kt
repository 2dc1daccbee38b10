/*
 * Carries a finished reading: the question, per-card results, unlock state, and optional customer
 * service and AI answer values.
 */
package com.talletra.goddess.model_bean.taro

data class TarotResultEntity(
    val question: String, //问题
    val tarot_cards: MutableList<TarotResultCardInfo>, //占卜结果列表
    val status: Int, //	状态
    val flag: Int, //	是否解锁
    val gid: String,
    val unlock_btn: String, //解锁按钮文案
    val create_time: String,//创建时间
    val customer_service: CustomerService?, //客服信息
    val ai_answer: AiAnswer?
)
