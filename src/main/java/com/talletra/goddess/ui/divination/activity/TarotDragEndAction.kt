/*
 * Drag-end handler that always clears isDragging, whether or not it was set when the drag started.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState

/**
 * 卡牌拖拽事件处理
 */
internal class TarotDragEndAction(private val isDragging: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isDragging.value = false
    }
}
