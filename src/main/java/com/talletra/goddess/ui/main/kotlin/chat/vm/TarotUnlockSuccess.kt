/*
 * Builds a callback that passes an unlocked tarot result to a_2.a("TaroRefreshChat").b and then
 * runs onSuccess.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity

import i9.a_2

internal fun MainViewModel.tarotUnlockSuccess(onSuccess: () -> Unit) =
    { it: MessageEntity.DivinationTarotStart ->
        a_2.a("TaroRefreshChat").b(it)
        onSuccess()
        Unit
    }
