/*
 * Retry callback that reloads the draw intro for the selected tab, reading the tab when it is
 * clicked.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

internal class DiceOrTaroRetryAction(
    private val model: DiceAndTaroViewModel,
) : Function0<Unit> {
    override fun invoke() {
        model.questionDrawIntro(model.tabSelected.value)
    }
}
