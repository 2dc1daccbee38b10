package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState


/**
 * Drag-end callback that always clears the shared isDragging flag.
 */
class HorizontalDragEndAction(private val isDragging: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        isDragging.value = false
    }
}
