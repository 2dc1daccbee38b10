/*
 * Confirms the draw-question popup. Empty text only shows a toast; otherwise it marks dice ready,
 * dismisses the popup, then requests a draw answer.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.MutableState
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

class DrawPopConfirm(
    private val model: MainViewModel,
    private val onDismissRequest: () -> Unit,
    private val inputString: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        // Empty means zero length, so whitespace-only text still passes.
        if (inputString.stateText().isEmpty()) {
            ToastUtils.showShortSafe("请输入你想问的问题！")
            return
        }
        model.setDiceReady(true)
        onDismissRequest()
        model.requestDrawQuestion(inputString.stateText())
    }
}
