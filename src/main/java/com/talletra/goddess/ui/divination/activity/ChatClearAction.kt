/*
 * No-argument action that clears the chat by forwarding to the view model's clearChat.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel

internal class ChatClearAction(private val model: NewTaroSwitch2ViewModel) : () -> Unit {
    override fun invoke() {
        model.clearChat()
    }
}
