/*
 * Used as a no-argument callback that clears the showBuyDialog flag through
 * MeditateListActivity.updateFlagState.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.runtime.MutableState

class BuyDialogDismissAction(
    private val showBuyDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        MeditateListActivity.updateFlagState(showBuyDialog, false)
    }
}
