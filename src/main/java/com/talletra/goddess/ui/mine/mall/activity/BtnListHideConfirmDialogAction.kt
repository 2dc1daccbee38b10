/*
 * A callable that writes false into the confirm-dialog state each time
 * it is invoked.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.runtime.MutableState

private class BtnListHideConfirmDialogAction(
    private val showConfirmDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showConfirmDialog.value = false
    }
}
