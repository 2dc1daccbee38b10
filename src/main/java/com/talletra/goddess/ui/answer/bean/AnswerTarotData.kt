package com.talletra.goddess.ui.answer.bean

/**
 * 星灵
 */
data class AnswerTarotData(
    val tips : String ,
    val name : String
)
