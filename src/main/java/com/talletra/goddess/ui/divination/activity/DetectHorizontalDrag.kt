/*
 * Wires four callback objects into detectDragGestures, which calls them in order: start, repeated
 * moves, then end or cancel.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 处理牌组横向拖拽手势
 */
internal suspend fun PointerInputScope.detectHorizontalDrag(
    hasExpandedCard: MutableState<Boolean>,
    isDragging: MutableState<Boolean>,
    context: Context,
    horizontalOffset: MutableFloatState
) {
    // The drag listener and the start action read the same hasExpandedCard state, and start, end
    // and cancel all share isDragging.
    detectDragGestures(
        onDragStart = HorizontalDragStartAction(hasExpandedCard, isDragging)::invoke,
        onDrag = HorizontalDragListener(context, hasExpandedCard, horizontalOffset)::invoke,
        onDragEnd = HorizontalDragEndAction(isDragging)::invoke,
        onDragCancel = ResetDraggingAction(isDragging)::invoke
    )
}
