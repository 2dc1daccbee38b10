/*
 * Opens the cancel dialog as the counterpart of HideCancelDialogAction. Both write the same
 * MutableState and differ only in passing true.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.runtime.MutableState

class ShowCancelDialogAction(
    private val showCancelDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCancelDialog.value = true
    }
}
