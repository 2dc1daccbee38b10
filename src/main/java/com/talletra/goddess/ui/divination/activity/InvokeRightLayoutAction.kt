/*
 * Callback that forwards a click to the dialog's invokeRightLayoutClick handler.
 */
package com.talletra.goddess.ui.divination.activity

/**
 * 调用右侧布局点击处理
 */
internal class InvokeRightLayoutAction(
    private val dialog: NewTarotSwitch2Dialog
) : () -> Unit {
    override fun invoke() {
        dialog.invokeRightLayoutClick()
    }
}
