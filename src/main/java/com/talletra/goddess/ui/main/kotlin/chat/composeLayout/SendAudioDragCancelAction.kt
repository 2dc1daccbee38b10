/*
 * Builds the drag-cancel handler, which resets state the same way drag end does: loading cleared,
 * offset set to zero, enabledFlow left as is.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.ui.geometry.Offset
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel
import kotlin.jvm.internal.Ref

fun SendAudioDragCancelAction(
    model: AudioChatViewModel,
    dragOffset: Ref.ObjectRef<Offset>
): () -> Unit = {
    model.loadingFlow.value = false
    dragOffset.element = Offset.Zero
    LogUtils.e("onDragCancel")
}
