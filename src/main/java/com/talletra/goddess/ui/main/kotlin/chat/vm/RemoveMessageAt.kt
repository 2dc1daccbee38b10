/*
 * Removes the message at an index, as a findChatIndex callback.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

class RemoveMessageAt(
    private val model: AudioChatViewModel
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        model.messages.removeAt(i)
    }
}
