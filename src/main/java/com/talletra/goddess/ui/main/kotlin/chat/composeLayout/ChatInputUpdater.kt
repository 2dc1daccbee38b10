/*
 * Writes each new ChatInput into the held state through the setChatInput extension.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.MutableState
import com.talletra.goddess.beans.ChatInput

class ChatInputUpdater(private val input: MutableState<ChatInput>) : Function1<ChatInput, Unit> {
    override fun invoke(it: ChatInput) {
        input.setChatInput(it)
    }
}
