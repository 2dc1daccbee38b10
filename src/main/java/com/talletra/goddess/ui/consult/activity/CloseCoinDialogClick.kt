/*
 * Dismiss handler for the coin-shortage dialog that sets its state to false.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.MutableState

class CloseCoinDialogClick(private val showCoinInsufficientDialog: MutableState<Boolean>) :  () -> Unit {
    override fun invoke() {
        showCoinInsufficientDialog.value = false
    }
}
