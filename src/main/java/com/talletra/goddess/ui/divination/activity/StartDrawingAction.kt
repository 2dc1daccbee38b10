/*
 * No-argument callback that forwards each invocation directly to the view model's startDrawing.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

internal class StartDrawingAction(
    private val model: NewTaroSwitchViewModel,
) : Function0<Unit> {
    override fun invoke() {
        model.startDrawing()
    }
}
