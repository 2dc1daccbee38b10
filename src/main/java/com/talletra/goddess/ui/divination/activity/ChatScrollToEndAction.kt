/*
 * Suspending action that scrolls a chat's ScrollState to the maximum read at call time, so the
 * newest content is shown.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.ScrollState

/**
 * 聊天消息自动滚动到底部
 */
internal class ChatScrollToEndAction(private val scrollState: ScrollState) {
    suspend operator fun invoke() {
        scrollState.scrollTo(scrollState.maxValue)
    }
}
