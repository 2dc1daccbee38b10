/*
 * A retry action: each call restarts the view model's default stream load through
 * loadStreamDefault.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

internal class ChatDialogRetryAction(
    private val model: NewTaroSwitchViewModel
) : () -> Unit {
    override fun invoke() {
        model.loadStream()
    }
}
