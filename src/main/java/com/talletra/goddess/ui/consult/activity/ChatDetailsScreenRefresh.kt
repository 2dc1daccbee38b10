/*
 * Runs one refresh cycle: marks the model as sending, raises the refreshing flag, reloads chat
 * details with false, then lowers the flag after a short pause.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.MutableState

import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

import kotlinx.coroutines.delay

internal suspend fun ChatDetailsScreenRefresh(
    model: ChatDetailsViewModel,
    refreshing: MutableState<Boolean>
) {
    model.sending = true
    refreshing.value = true
    model.loadChatDetails(false)
    // Keeps the flag true for 500 ms after loading returns.
    delay(500)
    refreshing.value = false
}
