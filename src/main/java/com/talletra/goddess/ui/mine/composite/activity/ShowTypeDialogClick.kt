/*
 * Opens the type dialog by setting the shared flag to true; nothing in this class resets it.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.runtime.MutableState

private class ShowTypeDialogClick(private val showTypeDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showTypeDialog.value = true
    }
}
