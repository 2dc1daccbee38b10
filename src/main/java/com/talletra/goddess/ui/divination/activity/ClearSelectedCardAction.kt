/*
 * No-argument callback that clears the view model's selected card by setting it to null.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

internal class ClearSelectedCardAction(
    private val model: NewTaroSwitchViewModel,
) : Function0<Unit> {
    override fun invoke() {
        model.selectedCard = null
    }
}
