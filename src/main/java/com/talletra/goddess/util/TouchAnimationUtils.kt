/*
 * Press feedback for tappable cards and buttons: the view shrinks a little while a finger is down
 * and springs back on release or cancel. The touch is not consumed, so click listeners still run.
 */
package com.talletra.goddess.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View

object TouchAnimationUtils {
    private const val PRESSED_SCALE = 0.95f
    private const val DURATION_MS = 100L

    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun bindTouchAnimationAlt(view: View, context: Context) {
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION_MS).start()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start()
            }
            false
        }
    }
}
