/*
 * Dismiss handler for the coin-shortage dialog that passes false for its state to
 * setCoinDialogVisible.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.MutableState

class CloseCoinDialogClick(private val showCoinInsufficientDialog: MutableState<Boolean>) :  () -> Unit {
    override fun invoke() {
        showCoinInsufficientDialog.value = false
    }
}
