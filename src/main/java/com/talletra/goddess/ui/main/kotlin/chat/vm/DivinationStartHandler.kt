/*
 * Function object that passes each DivinationTarotStart it receives, unchanged, to the onSuccess
 * callback given at construction.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity

private class DivinationStartHandler(private val onSuccess: (MessageEntity.DivinationTarotStart) -> Unit) : (MessageEntity.DivinationTarotStart) -> Unit {
    override fun invoke(it: MessageEntity.DivinationTarotStart) {
        onSuccess(it)
    }
}
