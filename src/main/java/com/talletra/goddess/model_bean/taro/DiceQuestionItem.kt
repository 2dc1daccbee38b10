/*
 * Immutable record of an integer id, a question string and an integer type.
 */
package com.talletra.goddess.model_bean.taro

data class DiceQuestionItem(
    val id:Int,
    val question:String,
    val type:Int
)
