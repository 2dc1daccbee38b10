/*
 * Zero-argument action that, when run, starts a tarot unlock on the view model.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

internal class NewTarotSwitchDialogSetContentView3(
    private val model: NewTaroSwitchViewModel,
    private val dialog: NewTarotSwitchDialog,
) : () -> Unit {
    override fun invoke() {
        // Hands over the dialog wrapped in a callback object.
        model.unlockTarot(NewTarotSwitchDialogSetContentView31(dialog))
    }
}
