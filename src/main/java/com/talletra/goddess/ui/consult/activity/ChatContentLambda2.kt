/*
 * Fills the chat lazy column: one item per entry in the view model's chat detail list, with key
 * and content type derived from that same list, then one trailing item built from the stored
 * modifier.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

private class ChatContentLambda2(
    private val model: ChatDetailsViewModel,
    private val activity: AudioChatDetailsActivity,
    private val itemW: Float,
    private val modifier: Modifier,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumnScope: LazyListScope) {
        // Key, content type and item content all read this one list, so they stay consistent
        // within a single pass.
        val list = model.chatDetailList
        lazyColumnScope.items(
            count = list.size,
            key = ChatContentLambda2Key(ChatContentLambda21, list),
            contentType = ChatContentLambda2ContentType(ChatContentLambda2Type, list)
        ) { index ->
            ChatContentLambda2Item(list, activity, itemW, index)
        }

        // Added after the list items, so it always renders last.
        lazyColumnScope.item(content = ChatContentLambda23(modifier))
    }

}
