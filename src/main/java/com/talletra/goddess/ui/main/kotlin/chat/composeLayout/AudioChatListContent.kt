/*
 * Builds lazy-list content with a leading spacer item, then one PreviewTestChat row per entry in
 * model.messages.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.lazy.LazyListScope
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel

fun AudioChatListContent(model: AudioChatViewModel): @ExtensionFunctionType Function1<LazyListScope, Unit> =
    {
        item { AudioChatSpacer() }
        val messages = model.messages
        items(messages.size, key = { messages[it].chat_id }) {
            PreviewTestChat(messages[it])
        }
    }
