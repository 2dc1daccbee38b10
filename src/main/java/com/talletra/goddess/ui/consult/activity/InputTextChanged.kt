/*
 * Text-change callback that writes each new value into the shared input state through
 * AudioChatDetailsActivity.writeTextState.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.MutableState

class InputTextChanged(private val inputText: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        inputText.value = text
    }
}
