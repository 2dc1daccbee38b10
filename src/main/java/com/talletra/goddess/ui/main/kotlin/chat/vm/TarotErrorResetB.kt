/*
 * Coroutine body for a failed tarot reading: it shows a toast, then rewrites one chat entry to
 * retry with stream 0 and emptied tarot content.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class TarotErrorResetB(
    private val viewModel: MainViewModel,
    private val idx: kotlin.jvm.internal.Ref.IntRef,
    private val tarotInfo: MessageEntity.TarotInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showShort("出现了意外~请稍后重试！")
        // idx is a shared IntRef, so the slot used is whatever idx.element holds at call time; a
        // non-TestChat entry makes the cast throw.
        viewModel.chatList.set(idx.element, (viewModel.chatList[idx.element] as MessageEntity.TestChat).copy(isRetry = true, stream = 0, tarot_info = tarotInfo.copy(answer_content = "")))
        viewModel.loading.value = false
    }
}
