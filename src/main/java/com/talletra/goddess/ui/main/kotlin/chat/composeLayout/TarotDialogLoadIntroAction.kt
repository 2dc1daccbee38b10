/*
 * Adapts getTaroIntro on DiceAndTaroViewModel into a suspend (CoroutineScope) -> Unit value that
 * a caller can launch.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel
import kotlinx.coroutines.CoroutineScope

internal class TarotDialogLoadIntroAction(
    private val model: DiceAndTaroViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getTaroIntro()
    }
}
