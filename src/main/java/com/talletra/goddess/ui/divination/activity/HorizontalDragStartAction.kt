package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset


/**
 * Drag-start callback that sets isDragging only while no card is expanded; the Offset argument is
 * ignored.
 */
class HorizontalDragStartAction(
    private val hasExpandedCard: MutableState<Boolean>,
    private val isDragging: MutableState<Boolean>
) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        if (!hasExpandedCard.value)
            isDragging.value = true
    }
}
