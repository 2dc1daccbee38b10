/*
 * The reply to a divination request: the drawn tarot cards or the dice result, whichever the type
 * asked for.
 */
package com.talletra.goddess.ui.answer.bean

import com.talletra.goddess.beans.CreateQuestionIntro.DiceData

data class GetDiceOrTaroInfo(
    val tarot_data: List<TarotData>? = null,
    val dice_data: DiceData? = null,
)
