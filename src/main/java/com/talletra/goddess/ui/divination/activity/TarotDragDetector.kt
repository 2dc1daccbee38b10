/*
 * Wires Compose drag detection for the tarot screen, passing the start, end, cancel and move
 * handlers built elsewhere in the order detectDragGestures expects, so they share the expanded,
 * dragging and horizontal offset state.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTarotDrag(
    hasExpandedCard: MutableState<Boolean>,
    isDragging: MutableState<Boolean>,
    context: Context,
    horizontalOffset: MutableFloatState
) = detectDragGestures(
    TarotDragStartAction(hasExpandedCard, isDragging),
    TarotDragEndAction(isDragging),
    TarotDragCancelAction(isDragging),
    TarotHorizontalDragAction(context, hasExpandedCard, horizontalOffset)
)
