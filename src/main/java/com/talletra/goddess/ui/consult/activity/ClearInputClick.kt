/*
 * Click handler that empties the input by writing an empty string through
 * AudioChatDetailsActivity.writeTextState.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.MutableState

class ClearInputClick(private val inputText: MutableState<String>) : () -> Unit {
    override fun invoke() {
        inputText.value = ""
    }
}
