/*
 * Builds lazy-list content with a leading spacer item, then one ChatItem row per entry in
 * model.messages.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel

fun AudioChatListContent(model: AudioChatViewModel): @ExtensionFunctionType Function1<LazyListScope, Unit> =
    {
        item { AudioChatSpacer() }
        val messages = model.messages
        items(messages.size, key = { messages[it].chat_id }) {
            ChatItem(messages[it])
        }
    }

@Composable
private fun AudioChatSpacer() = Spacer(Modifier.height(16.dp))
