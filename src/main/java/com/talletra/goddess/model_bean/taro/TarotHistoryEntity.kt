/*
 * Holds one past tarot reading: its question, drawn cards and status values.
 */
package com.talletra.goddess.model_bean.taro

/**
 * Only tag may be null.
 */
data class TarotHistoryEntity(
    val tarot_id: String,//标识
    val question: String,//问题
    val tarot_cards: MutableList<TarotHistoryCardInfo>,//占卜结果
    val time: String,//创建时间
    val tag: String?,//当前分类
    val del_msg: String,//删除数据的提示
    val flag: Int,//状态
    val type: Int,
    val name: String
)
