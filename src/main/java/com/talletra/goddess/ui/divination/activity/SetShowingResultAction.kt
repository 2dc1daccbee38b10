/*
 * No-argument callback that turns the view model's showing-result flag off and never sets it to
 * true.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

internal class SetShowingResultAction(
    private val model: NewTaroSwitchViewModel,
) : Function0<Unit> {
    override fun invoke() {
        model.setShowingResult(false)
    }
}
