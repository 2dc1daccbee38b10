/*
 * Suspends while animating the list to its last item, with the offset given below.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.lazy.LazyListState

/**
 * 独立 suspend 函数：滚动到最后一条消息，带动画效果
 */
@Suppress("DEPRECATION")
internal suspend fun scrollToLastItem(scrollState: LazyListState) {
    val totalCount = scrollState.layoutInfo.totalItemsCount
    if (totalCount <= 0) return

    // The last index is the count minus one; for example, 5 items gives target 4.
    val target = totalCount - 1
    // 3000 是滚动偏移量（像素）
    scrollState.animateScrollToItem(target, 3000)

}
