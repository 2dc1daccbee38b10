/*
 * Adapts a ChatInput state holder into a one-argument callback. Each invoke passes the holder and
 * the received value to setChatInput.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.MutableState
import com.talletra.goddess.beans.ChatInput

/**
 * Stores the given ChatInput in the input state.
 */
internal class SetChatInputAction(
    private val input: MutableState<ChatInput>
) : (ChatInput) -> Unit {
    override fun invoke(it: ChatInput) {
        setChatInput(input, it)
    }
}
