/*
 * Builds the drag-start handler for audio recording, checking in order an active call, record
 * permission, a pending reply and the remaining chat count; the first failed check shows a toast
 * or the permission dialog. Only when every check passes does it record the start position,
 * vibrate and raise the enabled and loading flows.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.ui.vibrate3
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel
import com.talletra.goddess.util.PermissionUtils2
import kotlin.jvm.internal.Ref
import rtc.RtcEngineManager

// The Refs hold window Offsets.
fun SendAudioDragAction(
    context: Context,
    model: AudioChatViewModel,
    dragPosition: Ref.ObjectRef<Offset>,
    initialPosition: Ref.ObjectRef<Offset>,
    showRequestPermissionDialog: MutableState<Boolean>
): (Offset) -> Unit = {
    if (RtcEngineManager.getInstance().isInCall) {
        ToastUtils.showShortSafe("正在连线中，请稍后再试!")
    } else if (!PermissionUtils2.hasRecordAudioPermission(context)) {
        showRequestPermissionDialog.value = true
    } else {
        // Yields -1 when nothing is selected or the selected id is absent, which skips the talking
        // check.
        val item =
            model.messages.indexOfFirst { it.chat_id == model.selectedMessage.value?.chat_id }
        if (item != -1 && model.messages[item].isTalking) {
            ToastUtils.showShort("回复中，请稍后...")
        } else if (model.isTextQuestionPending) {
            ToastUtils.showShort("回复中，请稍后...")
        } else if (model.num < 1) {
            ToastUtils.showShort("语音解答需要消耗对话次数，请前往购买")
        } else {
            // Example: initial (10, 20) plus drag offset (5, 5) stores (15, 25).
            dragPosition.element = initialPosition.element + it
            context.vibrate3()
            model.enabledFlow.value = true
            model.loadingFlow.value = true
        }
    }
}
