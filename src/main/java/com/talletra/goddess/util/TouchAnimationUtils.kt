/*
 * Press feedback for tappable views: while a finger is down the view shrinks a little, and it
 * springs back on release or cancel. The touch listener returns false, so clicks still reach the
 * view's own click listener. playTouchAnimation runs one press-and-release on demand.
 */
package com.talletra.goddess.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View

private const val PRESSED_SCALE = 0.95f
private const val ANIMATION_MS = 100L

@SuppressLint("ClickableViewAccessibility")
fun View.bindTouchAnimation(context: Context?) {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(ANIMATION_MS).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_MS).start()
        }
        false
    }
}

fun View.bindTouchAnimationAlt(context: Context?) = bindTouchAnimation(context)

fun View.playTouchAnimation(context: Context?) {
    animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(ANIMATION_MS)
        .withEndAction { animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_MS).start() }
        .start()
}

object TouchAnimationUtils {
    @JvmStatic
    fun bindTouchAnimationAlt(view: View, context: Context?) = view.bindTouchAnimation(context)
}
