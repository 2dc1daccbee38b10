/*
 * Suspends for one second, then calls loadTaroOrDice on the view model with 2.
 */
package com.talletra.goddess.ui.answer.activity

import com.talletra.goddess.ui.answer.vm.SendQuestionViewModel
import kotlinx.coroutines.delay

/**
 * 延迟加载骰子界面
 */
internal suspend fun loadDiceAfterDelay(model: SendQuestionViewModel) {
    delay(1000)
    model.loadTaroOrDice(2)
}
