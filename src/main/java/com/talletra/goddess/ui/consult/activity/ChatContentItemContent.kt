/*
 * Draws one chat row by index, choosing the activity's own-message or others-message layout from
 * the entity's type.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.talletra.goddess.beans.ChatDetailList

class ChatContentItemContent(
    private val items: List<ChatDetailList.ChatDetailsEntity>,
    private val activity: AudioChatDetailsActivity,
    private val itemW: Float
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Only type 1 counts as the current user's message. Every other type, including unknown
        // values, is rendered as the other party's message, and itemW is passed unchanged to both.
        if (item.type == 1) {
            //当前人聊天
            activity.ownMessage(Modifier, itemW, item)
        } else {
            activity.othersMessage(Modifier, itemW, item)
        }
    }
}
