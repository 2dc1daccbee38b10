/*
 * Drag-start handler that sets isDragging only while no card is expanded; the start offset is
 * ignored.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * 卡牌拖拽事件处理
 */
internal class TarotDragStartAction(
    private val hasExpandedCard: MutableState<Boolean>,
    private val isDragging: MutableState<Boolean>
) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        // An expanded card blocks dragging.
        if (!hasExpandedCard.value) {
            isDragging.value = true
        }
    }
}
