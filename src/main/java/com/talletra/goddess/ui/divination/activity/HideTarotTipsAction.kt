/*
 * Dismiss callback that clears the tarot tips dialog flag and leaves every other state as it is.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState

internal class HideTarotTipsAction(
    private val showTarotTipsDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {

        DiceAndTaroActivity.setShowTarotTipsDialog(showTarotTipsDialog, false)
    }
}
