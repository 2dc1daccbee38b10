/*
 * Runs as a coroutine body after a tarot request fails, resetting one chat entry and clearing the
 * shared loading flag.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class TarotErrorResetA(
    private val viewModel: MainViewModel,
    private val index: kotlin.jvm.internal.Ref.IntRef,
    private val tarotInfo: MessageEntity.TarotInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showShort("出现了意外~请稍后重试！")
        // index.element is read now, not when the object was built; the entry at that index must
        // be a TestChat or the cast throws.
        viewModel.chatList.set(index.element, (viewModel.chatList[index.element] as MessageEntity.TestChat).copy(isRetry = true, stream = 0, tarot_info = tarotInfo.copy(answer_content = "")))
        viewModel.loading.value = false
    }
}
