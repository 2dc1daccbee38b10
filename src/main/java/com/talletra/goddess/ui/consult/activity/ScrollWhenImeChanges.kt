/*
 * Scrolls the chat list when the keyboard changes: to the latest message once loading ends,
 * otherwise to the last loaded item.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.lazy.LazyListState
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

suspend fun scrollWhenImeChanges(model: ChatDetailsViewModel, activity: AudioChatDetailsActivity, scrollState: LazyListState) {
    if (!model.isLoading) {
        activity.scrollToLatest(scrollState)
    } else {
        // A loadedCount of 3 animates to index 2; zero or less skips scrolling, avoiding a
        // negative index.
        if (model.loadedCount <= 0) return
        scrollState.animateScrollToItem(model.loadedCount - 1)
    }
}
