/*
 * Rolls back a dice message after a failure: shows a retry toast, clears the dice answer, locks
 * the message with status 0 and ends loading.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.utils.ToastUtils

import kotlin.jvm.internal.Ref

internal fun MainViewModel.resetDiceResult(index: Ref.IntRef, diceInfo: MessageEntity.DiceInfo) {
    ToastUtils.showShort("出现了意外~请稍后重试！")
    val oldMessage = chatList[index.element]
    // Replaces the row with a copy instead of editing it in place.
    chatList[index.element] = oldMessage.copy(
        dice_info = diceInfo.copy(answer_content = ""),
        isRetry = true,
        stream = 0
    )
    loading.value = false
}
