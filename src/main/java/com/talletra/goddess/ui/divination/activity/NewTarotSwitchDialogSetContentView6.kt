/*
 * Dismiss action for the chat dialog: resets the error code, marks the stream stopped, then hides
 * the dialog.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

internal class NewTarotSwitchDialogSetContentView6(
    private val model: NewTaroSwitchViewModel,
    private val showChatDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Resetting to 0 keeps the error-code-1 unlock branch from firing again.
        model.errorCode = 0
        model.streamStopped = true
        NewTarotSwitchDialog.setFlag(showChatDialog, false)
    }
}
