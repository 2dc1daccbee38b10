/*
 * Finishes a tarot stream. It decodes all accumulated bytes as UTF-8. Text containing θ triggers a
 * toast and is replaced by a fixed notice. The entry is written with status 0, then counterState
 * is bumped and loading cleared.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.utils.ToastUtils

import java.nio.charset.Charset

import kotlin.jvm.internal.Ref

internal suspend fun MainViewModel.finishTarotChunk(
    totalChunk: Ref.ObjectRef<ByteArray>,
    index: Ref.IntRef,
    tarotInfo: MessageEntity.TarotInfo
) {
    //读取结束，最后的处理
    val decodedStr = String(totalChunk.element, Charset.forName("UTF-8"))
    if (decodedStr.contains("θ")){
        ToastUtils.showShort("内容敏感，请更换问题。")
    }
    val finalContent = if (decodedStr.contains("θ")) "准准认为你的问题包含敏感信息，换个问题再试试吧。" else decodedStr

    // Unlike updateTarotChunk, this write leaves isRetry unchanged.
    chatList[index.element] =
        (chatList[index.element] as MessageEntity.TestChat).copy(
            stream = 0,
            tarot_info = tarotInfo.copy(answer_content = finalContent)
        )
    counterState.intValue = counterState.intValue + 1
    loading.value = false
}
