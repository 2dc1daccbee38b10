/*
 * Groups progress, common questions and astro, tarot and dice data; each part is optional and
 * defaults to null.
 */
package com.talletra.goddess.beans

class AnswerOrderInfo(
    val common_progress: CommonProgress? = null,
    val common_question_list: ArrayList<CommonQuestionList>? = null,
    val astro_data: AstroData? = null,
    val tarot_data: TarotData? = null,
    val dice_data: DiceData? = null
)
