/*
 * Reacts to each drag movement over the card deck: it vibrates in step with horizontal speed, and
 * while no card is expanded it consumes the event and turns horizontal movement into a deck angle
 * wrapped to 0–360 degrees.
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

/**
 * 拖拽监听类
 */
internal class HorizontalDragListener(
    private val context: Context,
    private val hasExpandedCard: MutableState<Boolean>,
    private val horizontalOffset: MutableFloatState
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        val horizontalDrag = dragAmount.x.roundToInt()
        val verticalDrag = dragAmount.y
        "Horizontal drag: $horizontalDrag, Vertical drag: $verticalDrag"
        "${dragAmount}"
        // One vibration per full 10 pixels in this event; a dragAmount.x of -25 gives two.
        val speedX = (abs(dragAmount.x)/10).toInt()
        "${speedX}"
        if (speedX>0) {
            for (i in 0 until speedX) {
                context.vibrate3()
            }
        }else{
            // Slower moves vibrate once only above 3 pixels.
            if (abs(dragAmount.x).roundToInt()>3) {
                context.vibrate3()
            }
        }
        if (!hasExpandedCard.value) {
            change.consume()
            val rotateSpeed = 0.16f
            // At 0.16 degrees per pixel, 100 pixels adds 16, and 350 plus 16 wraps to 6.
            horizontalOffset.floatValue += dragAmount.x * rotateSpeed
            // 确保 horizontalOffset 在 0-360 度之间循环
            when {
                horizontalOffset.floatValue > 360f -> horizontalOffset.floatValue -= 360f
                horizontalOffset.floatValue < 0f -> horizontalOffset.floatValue += 360f
            }
        }
    }
}
