/*
 * Closes the delete dialog by clearing the shared flag that DeleteBoxClick sets to true.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.runtime.MutableState

private class DeleteDialogDismiss(
    private val showDeleteDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteDialog.value = false
    }
}
