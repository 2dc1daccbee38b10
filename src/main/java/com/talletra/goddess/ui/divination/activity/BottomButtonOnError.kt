/*
 * Failure callback for a question draw: it ignores the throwable and only clears the view model's
 * loading flag.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

internal class BottomButtonOnError(
    private val model: DiceAndTaroViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        model.loading = false
    }
}
