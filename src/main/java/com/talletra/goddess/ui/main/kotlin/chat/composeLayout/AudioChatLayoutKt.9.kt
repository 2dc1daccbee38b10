/*
 * Handles chat selection, list scrolling and the microphone permission prompt for the audio chat
 * screen using AudioChatViewModel state. Scroll effects rerun when pageOffset or pageNumber
 * changes.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.dpToPx
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Talking items are ignored; tapping the selected chat_id again only resets playback, while any
 * other item resets playback and then becomes the selection.
 */
internal fun selectChat(item: MessageEntity.TestChat,model:AudioChatViewModel) {
    if (item.isTalking){
        return
    }
    if(item.chat_id==model.selectedMessage.value?.chat_id) {
        settingCurrentInfoNull(model)
        return
    }
    settingCurrentInfoNull(model)
    model.selectedMessage.value = item
}


@Composable
fun SlideToTheBottomToListen(state: LazyListState = rememberLazyListState()) {
    //跳转到底部
    val model_ = viewModel<AudioChatViewModel>()
    val offsetPx = dpToPx(200.dp)
    // Reruns on each pageOffset change, scrolling to the last message offset by 200 dp in pixels;
    // skipped when the list is empty.
    LaunchedEffect(model_.pageOffset) {
        if (model_.messages.size>0) {
            state.animateScrollToItem(
                model_.messages.size-1,
                offsetPx.toInt()
            )
        }
    }
    LaunchedEffect(key1 = model_.pageNumber.value) {
        // Skips with no unread messages or at most one item; an unreadCount of 3 scrolls to index
        // 2.
        if (model_.unreadCount.value.toInt()==0||state.layoutInfo.totalItemsCount-1<=0){
        }else{
            state.animateScrollToItem(model_.unreadCount.value.toInt()-1)
        }
    }
}

@SuppressLint("CheckResult")
@Composable
internal fun openAudioPermission(context: Context,
                                onDismissRequest: () -> Unit,
                                onResult: () -> Unit) {
    // Passed as the dialog's defaultDismiss action; the cast throws unless context is a
    // FragmentActivity, and onResult runs for every emitted result.
    fun openGallery() {
        val rxPermissions = RxPermissions(context as FragmentActivity)
        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
            .subscribe { onResult() }
    }
    CommonPopDialog(
        title = "是否允许“准了”访问您的麦克风发送语音？",
        cancelText = "不允许",
        confirmText = "允许",
        onDismissRequest = { onDismissRequest() },
        onConfirm = ::openGallery)
}
