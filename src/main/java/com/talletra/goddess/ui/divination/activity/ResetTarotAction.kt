/*
 * Callback that returns the screen to a neutral state: it sets the error code to 0, marks the
 * stream stopped and hides the chat dialog that runTarotStateCheck may have opened.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

internal class ResetTarotAction(
    private val model: NewTaroSwitchViewModel,
    private val showChatDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        model.errorCode = 0
        model.isStreamStopped = true
        showChatDialog.value = false
    }
}
