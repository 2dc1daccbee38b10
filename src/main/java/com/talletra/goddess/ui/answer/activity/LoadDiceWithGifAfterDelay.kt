/*
 * Suspends for one second, then calls loadTaroOrDice with 2, passing a callback that sets the
 * shared GIF state to false.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.compose.runtime.MutableState
import com.talletra.goddess.ui.answer.vm.SendQuestionViewModel
import kotlinx.coroutines.delay

/**
 * 延迟加载骰子界面 (带 GIF)
 * @param showGif GIF 是否显示状态
 */
internal suspend fun loadDiceWithGifAfterDelay(model: SendQuestionViewModel, showGif: MutableState<Boolean>) {
    delay(1000)
    // The GIF state changes only if and when loadTaroOrDice invokes this lambda, not directly
    // after the call.
    model.loadTaroOrDice(2) { showGif.value = false }
}
