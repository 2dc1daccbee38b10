/*
 * Sets the input text to the chunk ref's current value with every "￥" removed and one fixed term
 * swapped for another.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import kotlin.jvm.internal.Ref

class SensitiveTextApplier(
    private val model: AudioChatViewModel,
    private val chunkAsString: Ref.ObjectRef<String>
) {
    suspend fun invoke() {
        model.inputText = (
            chunkAsString.element.replace("￥", "")
                .replace("准准", "奇姐")
        )
    }
}
