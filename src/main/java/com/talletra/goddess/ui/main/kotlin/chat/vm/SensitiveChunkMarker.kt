/*
 * Finalises a streamed reply by decoding the accumulated bytes. If they contain θ, a toast is
 * shown and the row content is replaced with a fixed notice. Otherwise the text is kept. Either
 * way it sets status 0, increments counterState and clears loading.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.libbase.utils.ToastUtils
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref

internal fun MainViewModel.markSensitiveChunk(
    totalChunk: Ref.ObjectRef<ByteArray>,
    index: Ref.IntRef
) {
    val data: ByteArray = totalChunk.element
    val content = String(data, Charset.forName("UTF-8"))
    if (content.contains("θ")) {
        ToastUtils.showShort("内容敏感，请更换问题。")
    }
    chatList[index.element] = chatList[index.element].copy(
        content = if (content.contains("θ")) "准准认为你的问题包含敏感信息，换个问题再试试吧。" else content,
        stream = 0
    )
    val state = counterState
    state.intValue = state.intValue + 1
    loading.value = false
}
