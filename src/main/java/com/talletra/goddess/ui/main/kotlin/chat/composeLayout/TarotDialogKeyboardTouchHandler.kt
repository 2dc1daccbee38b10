/*
 * A MotionEvent listener that hides the software keyboard when a touch first goes down.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import android.view.MotionEvent
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class TarotDialogKeyboardTouchHandler(
    private val keyboardController: SoftwareKeyboardController?
) : Function1<MotionEvent, Boolean> {
    override fun invoke(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            keyboardController?.hide()
        }
        // Returning false leaves the event unconsumed, so it keeps flowing to other handlers.
        return false
    }
}
