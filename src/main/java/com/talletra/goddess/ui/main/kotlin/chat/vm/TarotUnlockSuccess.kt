/*
 * Builds a callback that passes an unlocked tarot result to LiveEventBus.a("TaroRefreshChat").b and then
 * runs onSuccess.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity

import eventbus.LiveEventBus

internal fun MainViewModel.tarotUnlockSuccess(onSuccess: () -> Unit) =
    { it: MessageEntity.DivinationTarotStart ->
        LiveEventBus.a("TaroRefreshChat").b(it)
        onSuccess()
        Unit
    }
