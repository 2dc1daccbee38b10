/*
 * Handles horizontal drags: haptic ticks scale with drag distance on every event, and when no card
 * is expanded the drag rotates horizontalOffset, which is kept as a wrapped angle.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.ui.vibrate3
import kotlin.math.abs
import kotlin.math.roundToInt

internal class TarotHorizontalDragAction(
    private val context: Context,
    private val hasExpandedCard: MutableState<Boolean>,
    private val horizontalOffset: MutableFloatState
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(
        change: PointerInputChange,
        dragAmount: Offset
    ) {
        // One vibrate3 call per full 10 px of horizontal movement, truncated: dx = -27 gives 2.
        val abs = (abs(dragAmount.x) / 10).toInt()
        if(abs > 0){
            repeat(abs){
                context.vibrate3()
            }
        }else{
            // Below 10 px, a move that rounds above 3 px still gets one tick: 3.6 rounds to 4.
            if (abs(dragAmount.x).roundToInt() > 3) {
                context.vibrate3()
            }
        }
        if (!hasExpandedCard.value) {
            change.consume()
            // Each pixel turns 0.16 degrees: dx = 50 adds 8.
            horizontalOffset.value += dragAmount.x * 0.16f

            // keep the offset within 0..360 degrees
            if (horizontalOffset.value > 360f) {
                horizontalOffset.value -= 360f
            }else if (horizontalOffset.value < 0f) {
                horizontalOffset.value += 360f
            }
        }
    }
}
