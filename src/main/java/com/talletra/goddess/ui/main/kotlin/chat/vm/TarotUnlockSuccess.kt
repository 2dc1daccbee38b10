/*
 * Builds a callback that passes an unlocked tarot result to MessageBus.get("TaroRefreshChat").b and then
 * runs onSuccess.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity

import eventbus.MessageBus

internal fun MainViewModel.tarotUnlockSuccess(onSuccess: () -> Unit) =
    { it: MessageEntity.DivinationTarotStart ->
        MessageBus.get("TaroRefreshChat").post(it)
        onSuccess()
        Unit
    }
