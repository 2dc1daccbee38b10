/*
 * Ties a scroll state to the audio chat view model, keyed on its input text.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel

// Obtains the chat view model from the current owner and scrolls the given state to its current value
// whenever the view model's input text changes.
@Composable
private fun scrollTextDialog(state: ScrollState) {
    // Comes from the nearest ViewModelStoreOwner, so composables under that owner share it.
    val model = viewModel<AudioChatViewModel>()
    // Restarts, cancelling any pending scroll, only when this key changes between compositions.
    LaunchedEffect(model.inputText) {
        state.scrollTo(state.value)
    }
}
