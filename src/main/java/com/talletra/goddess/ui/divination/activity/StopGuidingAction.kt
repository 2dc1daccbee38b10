/*
 * No-argument callback that sets the view model's guiding flag to false, with the same result on
 * repeated calls.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

internal class StopGuidingAction(
    private val model: NewTaroSwitchViewModel,
) : Function0<Unit> {
    override fun invoke() {
        model.isGuiding = false
    }
}
