/*
 * No-argument callback that returns the view model to the locked state by calling
 * setUnlocked(false).
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

internal class LockTarotAction(
    private val model: NewTaroSwitchViewModel,
) : Function0<Unit> {
    override fun invoke() {
        model.isUnlocked = false
    }
}
