/*
 * Press feedback for tappable views. bindTouchAnimation shrinks the view a little while a finger is
 * down; bindTouchAnimationAlt dims it instead. Both spring back on release or cancel and leave the
 * touch to the view's own click handling.
 */
package com.talletra.goddess.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View

private const val PRESS_MS = 100L

@SuppressLint("ClickableViewAccessibility")
private fun View.bindPress(pressed: View.() -> Unit, released: View.() -> Unit) {
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.pressed()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.released()
        }
        false
    }
}

fun View.bindTouchAnimation(context: Context?) = bindPress(
    { animate().scaleX(0.95f).scaleY(0.95f).setDuration(PRESS_MS).start() },
    { animate().scaleX(1f).scaleY(1f).setDuration(PRESS_MS).start() },
)

fun View.bindTouchAnimationAlt(context: Context?) = bindPress(
    { animate().alpha(0.6f).setDuration(PRESS_MS).start() },
    { animate().alpha(1f).setDuration(PRESS_MS).start() },
)

object TouchAnimationUtils {
    @JvmStatic
    fun bindTouchAnimationAlt(view: View, context: Context?) = view.bindTouchAnimationAlt(context)
}
