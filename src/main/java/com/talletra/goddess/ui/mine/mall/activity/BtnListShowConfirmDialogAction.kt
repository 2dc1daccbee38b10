/*
 * A callable that writes true into the confirm-dialog state each time
 * it is invoked.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.runtime.MutableState

private class BtnListShowConfirmDialogAction(
    private val showConfirmDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showConfirmDialog.value = true
    }
}
