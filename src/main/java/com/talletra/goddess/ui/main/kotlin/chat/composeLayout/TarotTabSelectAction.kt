/*
 * Binds a tab index to the view model so that invoking the object selects that tab through
 * selectedTab.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

internal class TarotTabSelectAction(
    private val model: DiceAndTaroViewModel,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        model.selectedTab = index
    }
}
