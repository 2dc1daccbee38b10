/*
 * Touch handler that hides the software keyboard, when a controller exists, as a finger goes down.
 */
package com.talletra.goddess.ui.divination.activity

import android.view.MotionEvent
import androidx.compose.ui.platform.SoftwareKeyboardController

private class DiceAndTaroTouchListener(
    private val keyboardController: SoftwareKeyboardController?,
) : Function1<MotionEvent, Boolean> {
    override fun invoke(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            keyboardController?.hide()
        }
        // Returning false leaves the event unconsumed for other handlers.
        return false
    }
}
