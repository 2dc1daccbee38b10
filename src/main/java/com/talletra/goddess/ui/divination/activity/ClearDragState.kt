/*
 * Resets drag state: empties items, rewinds the index to zero, drops drag data.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.TaroDragState

suspend fun clearDragState(currentState: TaroDragState) {
    currentState.dragItems.clear()
    currentState.currentIndex = 0
    currentState.dragData = null
}
