/*
 * Draw failure callback that only resets the model's loading flag, whatever the error was.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

class RecommendationLayoutDrawError(private val model: DiceAndTaroViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        model.loading = false
    }
}
