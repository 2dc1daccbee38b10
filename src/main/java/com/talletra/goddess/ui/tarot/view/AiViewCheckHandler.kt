/*
 * Turns a question-check result into UI state. Status 1 either asks the user to confirm using a
 * remaining time or tells the view model that payment is needed. Any other status shows the
 * check's message in the hint dialog.
 */
package com.talletra.goddess.ui.tarot.view

import androidx.compose.runtime.MutableState
import com.talletra.goddess.beans.CheckQuestion
import com.talletra.goddess.model_bean.taro.AiAnswer
import com.talletra.goddess.ui.tarot.vm.TaroAiViewModel

/**
 * Handles the result of the question check in the AI view.
 */
internal class AiViewCheckHandler(
    private val answer: AiAnswer,
    private val model: TaroAiViewModel,
    private val displayConfirmationConsumptionTimesDialog: MutableState<Boolean>,
    private val hintMsg: MutableState<String>,
    private val showHintDialog: MutableState<Boolean>,
) : (CheckQuestion) -> Unit {

    override fun invoke(check: CheckQuestion) {
        when (check.status) {
            1 -> {
                // With num above zero, e.g. 2, the confirm dialog opens; with num at 0 the view
                // model is told to require payment.
                if (answer.num > 0) {
                    displayConfirmationConsumptionTimesDialog.value = true
                } else {
                    model.needPay = true
                }
            }

            else -> {
                hintMsg.value = check.msg
                showHintDialog.value = true
            }
        }
    }

}
