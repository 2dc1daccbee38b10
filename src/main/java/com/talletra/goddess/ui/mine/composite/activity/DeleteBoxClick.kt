/*
 * Opens the delete dialog by setting the shared flag to true; DeleteDialogDismiss clears it again.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.runtime.MutableState

private class DeleteBoxClick(private val showDeleteDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDeleteDialog.value = true
    }
}
