/*
 * Reacts to keyboard visibility in the chat screen, scrolling to the newest message 250 ms after
 * the keyboard shows.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.lazy.LazyListState
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
import kotlinx.coroutines.delay

suspend fun scrollAfterImeShown(
    isImeVisible: Boolean,
    model: ChatDetailsViewModel,
    activity: AudioChatDetailsActivity,
    scrollState: LazyListState
) {
    if (isImeVisible) {
        // This runs before the empty-list check, so the flag is cleared even when there are no
        // messages.
        model.isReserveEnabled = false
    }
    if (model.chatDetailList.isEmpty()) return
    if (!isImeVisible) return
    delay(250)
    activity.scrollToLatest(scrollState)
}
