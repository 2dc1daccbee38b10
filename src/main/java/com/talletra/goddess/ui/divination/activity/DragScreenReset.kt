/*
 * Returns the drag state to its start: no items, index 0 and null drag data.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.TaroDragState

internal fun dragScreenReset(currentState: TaroDragState) {
    currentState.dragItems.clear()
    currentState.currentIndex = 0
    currentState.dragData = null
}
