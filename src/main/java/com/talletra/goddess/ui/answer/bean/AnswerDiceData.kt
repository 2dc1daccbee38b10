package com.talletra.goddess.ui.answer.bean

/**
 * 星子
 */
data class AnswerDiceData(
    val planet : String ,
    val sign : String ,
    val house : String
)
