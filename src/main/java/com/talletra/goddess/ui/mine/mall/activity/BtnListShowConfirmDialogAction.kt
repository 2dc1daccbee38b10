/*
 * A callable that passes the confirm-dialog state and true to callSetConfirmDialogShown each time
 * it is invoked.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.runtime.MutableState

private class BtnListShowConfirmDialogAction(
    private val showConfirmDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        callSetConfirmDialogShown(showConfirmDialog, true)
    }
}
