/*
 * Click callback that ignores its input, whether null or a ChatInput.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import com.talletra.goddess.beans.ChatInput

internal object EmptyChatInputHandler : (ChatInput?) -> Unit {
    override fun invoke(input: ChatInput?) {}
}
