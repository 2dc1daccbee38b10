/*
 * Closes the cancel dialog by passing false through
 * MallOrderDetailActivity.callSetCancelDialogShown into the MutableState it shares with
 * ShowCancelDialogAction.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.runtime.MutableState

class HideCancelDialogAction(
    private val showCancelDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        MallOrderDetailActivity.callSetCancelDialogShown(
            showCancelDialog,
            false
        )
    }
}
