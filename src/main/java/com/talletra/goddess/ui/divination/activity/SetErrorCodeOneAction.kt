/*
 * Callback that stores error code 1 in the view model, the value runTarotStateCheck reacts to by
 * unlocking a card.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

internal class SetErrorCodeOneAction(
    private val model: NewTaroSwitchViewModel,
) : Function0<Unit> {
    override fun invoke() {
        model.errorCode = 1
    }
}
