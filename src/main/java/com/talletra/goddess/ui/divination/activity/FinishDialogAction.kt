/*
 * Callback that closes the dialog by calling its finish method.
 */
package com.talletra.goddess.ui.divination.activity

/**
 * 关闭对话框
 */
internal class FinishDialogAction(
    private val dialog: NewTarotSwitch2Dialog
) : () -> Unit {
    override fun invoke() {
        dialog.finish()
    }
}
