/*
 * Closes the cancel dialog by writing false into the MutableState it shares with
 * ShowCancelDialogAction.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.runtime.MutableState

class HideCancelDialogAction(
    private val showCancelDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCancelDialog.value = false
    }
}
