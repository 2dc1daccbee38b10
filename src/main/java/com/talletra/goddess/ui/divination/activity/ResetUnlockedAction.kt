/*
 * No-argument callback that sets the view model's unlocked flag to false on every call.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

internal class ResetUnlockedAction(
    private val model: NewTaroSwitchViewModel,
) : Function0<Unit> {
    override fun invoke() {
        model.isUnlocked = false
    }
}
