/*
 * Reads the current input text and passes it to sendMessage with a ClearInputAfterSendClick bound
 * to the same state.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.MutableState

class SendButtonClick(private val activity: AudioChatDetailsActivity, private val inputText: MutableState<String>) : () -> Unit {
    override fun invoke() {
        activity.sendMessage(inputText.value, ClearInputAfterSendClick(inputText))
    }
}
