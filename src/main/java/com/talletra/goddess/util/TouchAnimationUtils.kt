/*
 * Press feedback for tappable views: while a finger is down the view shrinks a little, and it
 * springs back when the finger lifts or the gesture is cancelled. The touch is not consumed, so
 * the view's own click listener still runs.
 */
package com.talletra.goddess.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View

object TouchAnimationUtils {
    private const val PRESSED_SCALE = 0.95f
    private const val DURATION_MS = 100L

    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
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

fun View.bindTouchAnimationAlt(context: Context) = TouchAnimationUtils.bindTouchAnimationAlt(this, context)
