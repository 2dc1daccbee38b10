/*
 * Confirms the dice-question popup. Empty text only shows a toast; otherwise it shows a
 * ChatDicePop, dismisses the popup, then requests the dice answer.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import android.content.Context
import androidx.compose.runtime.MutableState
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.main.kotlin.chat.ChatDicePop
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import com.talletra.goddess.util.showPopupDefault

class DicePopConfirm(
    private val context: Context,
    private val onDismissRequest: () -> Unit,
    private val model: MainViewModel,
    private val inputString: MutableState<String>
) : Function0<Unit> {

    override fun invoke() {
        // Returning here leaves the popup open so the user can still type a question.
        if (inputString.value.isEmpty()) {
            ToastUtils.showShortSafe("请填写问题骰子！")
            return
        }
        ChatDicePop(
            context,
            "",
            "",
            1
        ).showPopupDefault()
        onDismissRequest()
        // The text is read again after the dismiss call, so the request sends whatever the state
        // holds at that moment.
        model.requestDiceQuestion(inputString.value)
    }
}
