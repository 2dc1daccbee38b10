/*
 * A suspend effect body that logs the selected tab and asks the view model to load the draw intro
 * for it; it does not use the scope it is given.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel
import kotlinx.coroutines.CoroutineScope

internal class DiceAndTaroLaunchedEffect(
    private val model: DiceAndTaroViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        println("mark:LaunchedEffect triggered for type: ${model.tabSelected.value}")
        model.questionDrawIntro(model.tabSelected.value)
    }
}
