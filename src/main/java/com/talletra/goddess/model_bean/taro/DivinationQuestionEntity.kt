/*
 * Pairs a did string with a Long time in one immutable record.
 */
package com.talletra.goddess.model_bean.taro

data class DivinationQuestionEntity(

    val did: String,
    val time: Long
)
