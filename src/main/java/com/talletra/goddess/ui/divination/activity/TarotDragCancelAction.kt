/*
 * Drag-cancel handler that clears isDragging, the same as on drag end.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState

/**
 * 卡牌拖拽事件处理
 */
internal class TarotDragCancelAction(private val isDragging: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isDragging.value = false
    }
}
