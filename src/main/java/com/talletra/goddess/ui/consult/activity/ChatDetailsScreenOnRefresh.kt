/*
 * Builds a refresh callback that launches a new coroutine in the given scope on each call, running
 * the refresh sequence with this model and flag.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.MutableState

import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun ChatDetailsScreenOnRefresh(
    scope: CoroutineScope,
    model: ChatDetailsViewModel,
    refreshing: MutableState<Boolean>
): () -> Unit {
    return {
        scope.launch {
            ChatDetailsScreenRefresh(model, refreshing)
        }
    }
}
