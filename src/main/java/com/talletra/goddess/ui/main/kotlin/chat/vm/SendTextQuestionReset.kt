/*
 * Clears the pending flag and both text buffers so the next question starts empty.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

internal class SendTextQuestionReset(
    private val viewModel: AudioChatViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.isTextQuestionPending = false
        viewModel.currentText = ""
        viewModel.autoSendText = ""
    }

}
