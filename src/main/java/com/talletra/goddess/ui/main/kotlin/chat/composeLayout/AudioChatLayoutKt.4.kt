/*
 * Builds a voice chat screen with a centered avatar and name at the top, a pull-to-refresh chat
 * list filling the middle, and the talk button (BottomLayout) at the bottom. All chat data and flags come from
 * one AudioChatViewModel, which is shared by the list items, the refresh action and the dialog.
 * Pulling down loads history and only then ends the refresh indicator. The recording overlay
 * (VoiceOutputLayout) and the report dialog are emitted after the main column, driven by the
 * loading flow and by isPlaying.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel
import kotlinx.coroutines.launch

@Composable
fun AudioChatLayout() {
    val context = LocalContext.current

    val chatViewModel = viewModel<AudioChatViewModel>()
    // Collection runs only while the lifecycle is at least STARTED; the value is read later
    // through isChecked.
    val isLoading = chatViewModel.loadingFlow.collectAsStateWithLifecycle()
    // The same list state goes to slideToTheBottomToListen and to the LazyColumn, so the helper
    // can scroll the very list shown here.
    val lazyListState = rememberLazyListState()
    val refreshState = rememberRefreshLayoutState()
    // The scope is tied to this composition, so a running refresh coroutine is cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

//插入滑动到更新到最新这一条聊天
    SlideToTheBottomToListen(state = lazyListState)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.bgColor))
            .padding(top = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ImageForUrl(modifier = Modifier.align(Alignment.CenterHorizontally),
            url = chatViewModel.callAvatar, size = 92.dp,
            placeholder = R.drawable.default_avatar)
        Text(text = "莫小奇", modifier = Modifier.padding(top = 10.dp).align(Alignment.CenterHorizontally),
            color = colorResource(id = R.color.text_default), fontSize = 16.sp)
        // weight(1f) gives this Box all height left between the header and VoiceOutputLayout; as a
        // Box it stacks the Image over the refresh list.
        Box(modifier = Modifier.weight(1f).padding(bottom = 10.dp)) {
            RefreshLayout(Modifier.padding(top = 10.dp), refreshState, onRefresh = {
                coroutineScope.launch {
                    chatViewModel.loadChatDetails(false)
                    // This runs only after loadHistory returns, so the indicator stays visible for
                    // the whole load.
                    refreshState.finishRefresh()
                }
            }) {
                LazyColumn(
                    state = lazyListState,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Emits the chat rows from the view model into this LazyColumn scope.
                    AudioChatListContent(chatViewModel)(this)
                }
            }
            Image(painter = painterResource(2131232953), contentDescription = null,
                modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
        }
        BottomLayout()
    }
    // Reading the State here makes this composable recompose whenever the loading flow emits.
    if (isChecked(isLoading)) VoiceOutputLayout()
    // Each reason's index matches its position in the list. Flag true posts a report and false
    // clears selectedIds; either way isPlaying = false hides the dialog again.
    if (chatViewModel.isPlaying) ShowFeedbackOrReportDialog(feedBackContent = "", reasonsList = arrayListOf(
        MessageEntity.FeedbackReason(id = 0, content = "存在广告营销信息"),
        MessageEntity.FeedbackReason(id = 1, content = "涉嫌黄、赌、毒等违规内容"),
        MessageEntity.FeedbackReason(id = 2, content = "侵害他人权益及隐私"),
        MessageEntity.FeedbackReason(id = 3, content = "不良传导，价值观扭曲"),
        MessageEntity.FeedbackReason(id = 4, content = "传播不实信息，内容失实"),
        MessageEntity.FeedbackReason(id = 5, content = "其他原因")
    ) , isReport = true, showFeedbackDialog = { flag ->
        if (flag) chatViewModel.postReport() else chatViewModel.selectedIds.clear()
        chatViewModel.isPlaying = false
    })
}

private fun isChecked(state: State<Boolean>): Boolean = state.value

@Preview
@Composable
private fun AudioChatLayoutPreview() {
     // Renders the full screen, so the preview also obtains an AudioChatViewModel through
     // viewModel().
     AudioChatLayout()
}
