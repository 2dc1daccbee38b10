/*
 * Clears the shared isDragging flag to false when invoked as a drag-cancel callback.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState

/**
 * 拖拽取消回调类
 */
internal class ResetDraggingAction(
    private val isDragging: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isDragging.value = false
    }
}
