/*
 * Rolls back a dice message after a failed check: shows a retry toast, blanks the dice answer,
 * relocks the message with status 0 and clears loading.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.utils.ToastUtils

import kotlin.jvm.internal.Ref

internal fun MainViewModel.resetDiceResultAfterCheck(
    index: Ref.IntRef,
    diceInfo: MessageEntity.DiceInfo
) {
    ToastUtils.showShort("出现了意外~请稍后重试！")
    // index.element must be a valid chatList position, or this lookup throws.
    val oldMessage = chatList[index.element]
    chatList[index.element] = oldMessage.copy(
        dice_info = diceInfo.copy(answer_content = ""),
        isRetry = true,
        stream = 0
    )
    loading.value = false
}
