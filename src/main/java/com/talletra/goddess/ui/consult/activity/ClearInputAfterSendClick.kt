/*
 * Empties the input text state; SendButtonClick passes it to sendMessage as its callback.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.MutableState

class ClearInputAfterSendClick(private val inputText: MutableState<String>) : () -> Unit {
    override fun invoke() {
        inputText.value = ""
    }
}
