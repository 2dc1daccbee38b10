/*
 * Callback that closes the password dialog and clears showPwdAlert. This keeps the state in step
 * with the screen, so setting the flag to true later shows the dialog again.
 */
package com.talletra.goddess.ui.tarot.view

import androidx.compose.runtime.MutableState
import com.talletra.goddess.view.PayPwdAlertDialog

/** Dismisses the password dialog and resets its flag. */
internal class PwdAlertDismissAction(
    private val dialog: PayPwdAlertDialog,
    private val showPwdAlert: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        showPwdAlert.value = false
    }
}
