/*
 * Wraps a fixed tab index as a no-argument callback that selects that tab on the view model, the
 * same call the inline onClick makes.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

class TarotTab2SelectAction(
    private val model: DiceAndTaroViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        model.selectedTab = index
    }
}
