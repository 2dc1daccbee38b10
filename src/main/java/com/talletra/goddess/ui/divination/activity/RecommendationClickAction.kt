/*
 * Click handler for a recommended question: it writes the text into the shared question state,
 * then sets the flag for the tips dialog that matches the model's current tab.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState

import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

internal class RecommendationClickAction(
    private val text: String,
    private val model: DiceAndTaroViewModel,
    private val questionState: MutableState<String>,
    private val showDiceTipsDialog: MutableState<Boolean>,
    private val showTarotTipsDialog: MutableState<Boolean>,
    private val showQuestionTipsDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        DiceAndTaroActivity.setQuestion(questionState, text)
        // 1: dice tab, 2: tarot tab, anything else: question tab
        when (model.tabSelected.value) {
            1 -> DiceAndTaroActivity.setShowDiceTipsDialog(showDiceTipsDialog, true)
            2 -> DiceAndTaroActivity.setShowTarotTipsDialog(showTarotTipsDialog, true)
            else -> DiceAndTaroActivity.setShowQuestionTipsDialog(showQuestionTipsDialog, true)
        }
    }
}
