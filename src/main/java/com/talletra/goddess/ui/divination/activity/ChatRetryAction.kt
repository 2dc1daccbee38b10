/*
 * Retry callback: each invocation restarts the view model's default stream load.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

class ChatRetryAction(private val model: NewTaroSwitchViewModel) : () -> Unit {
    override fun invoke() {
        model.loadStream()
    }
}
