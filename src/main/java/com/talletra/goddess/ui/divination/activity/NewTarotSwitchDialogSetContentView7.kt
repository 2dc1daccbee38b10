/*
 * Action that, when run, tells the view model to begin drawing.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

internal class NewTarotSwitchDialogSetContentView7(
    private val model: NewTaroSwitchViewModel,
) : () -> Unit {
    override fun invoke() {
        model.startDrawing()
    }
}
