/*
 * Builds the drag-end handler: it clears the loading flow and resets the drag offset to zero
 * before logging, leaving enabledFlow unchanged.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.ui.geometry.Offset
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel
import kotlin.jvm.internal.Ref

fun SendAudioDragEndAction(
    model: AudioChatViewModel,
    dragOffset: Ref.ObjectRef<Offset>
): () -> Unit = {
    model.loadingFlow.value = false
    dragOffset.element = Offset.Zero
    LogUtils.e("onDragEnd")
}
