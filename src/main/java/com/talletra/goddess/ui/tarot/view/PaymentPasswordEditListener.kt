/*
 * Passes a finished password entry to the view model's payAgain, sending success to an action
 * built from the dialog and flag state, and failure to the dialog's error hint.
 */
package com.talletra.goddess.ui.tarot.view

import androidx.compose.runtime.MutableState
import com.talletra.goddess.ui.mine.view.CustomPasswordEditText
import com.talletra.goddess.ui.tarot.vm.TaroAiViewModel
import com.talletra.goddess.view.PayPwdAlertDialog

class PaymentPasswordEditListener(
    private val model: TaroAiViewModel,
    private val textState: MutableState<String>,
    private val dialog: PayPwdAlertDialog,
    private val flagState: MutableState<Boolean>
): CustomPasswordEditText.PasswordEditListener {
    override fun onDoneBtnCanClick(canClick: Boolean) {
        /**不实现*/
    }

    override fun onInputFinish(password: String) {
        // A null error is shown as an empty hint, so the dialog always gets a hint set.
        model.payAgain(
            textState.value,
            password,
            PwdAlertDismissAction(dialog, flagState),
            { error ->
                dialog.settingPayErrorHint(error ?: "")
            }
        )
    }

}
