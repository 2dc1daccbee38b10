/*
 * Runs one pull-to-refresh cycle: it shows the tip, raises the refreshing flag, asks the view
 * model for a non-immediate forecast, then clears the flag.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.MutableState
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import kotlinx.coroutines.delay

internal suspend fun refreshHome(
    viewModel: MainViewModel,
    refreshState: MutableState<Boolean>,
) {
    viewModel.tipVisible.value = true
    refreshState.value = true
    viewModel.forecast(immediate = false)
    // Keeps the refreshing indicator up for 500 ms before it is cleared.
    delay(500L)
    refreshState.value = false
}
