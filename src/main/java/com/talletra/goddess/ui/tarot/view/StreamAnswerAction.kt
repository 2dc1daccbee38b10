/*
 * Callback that starts streaming the AI answer through the view model for the stored did and type.
 */
package com.talletra.goddess.ui.tarot.view

import com.talletra.goddess.ui.tarot.vm.TaroAiViewModel

internal class StreamAnswerAction(
    private val model: TaroAiViewModel,
    private val did: String,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        model.streamAiAnswer(did, type)
    }
}
