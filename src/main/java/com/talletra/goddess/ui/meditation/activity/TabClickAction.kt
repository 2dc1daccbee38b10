/*
 * Handles a tab click by launching a coroutine in the given scope that emits this tab's fixed
 * index into the view model's type.
 */
package com.talletra.goddess.ui.meditation.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabClickAction(
    private val coroutineScope: CoroutineScope,
    private val activity: MeditationActivity,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            activity.viewModel.type.emit(index)
        }
    }
}
