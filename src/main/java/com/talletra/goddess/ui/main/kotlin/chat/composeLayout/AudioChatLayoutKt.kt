/*
 * Renders one outgoing voice message row in the audio chat: a tinted bubble whose width follows
 * the recording length, a play icon that is either static or animated, a small image beside it and
 * the user's round avatar. State comes from the AudioChatViewModel obtained through viewModel(),
 * which supplies the avatar URL and a flow of the chat that is currently playing. A tap passes the
 * item and model to selectChat, and a long press gives haptic feedback and opens the popup
 * menu. Two remembered flags, showPopup and showTextDialog, lead from the popup into a dialog that
 * shows the message content.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.ImageGif
import com.talletra.goddess.base.compose.getWholeUrl
import com.talletra.goddess.base.compose.noEffectLongClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel
import app.ui.vibrate3
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import kotlinx.coroutines.launch
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.login.activity.LoginActivity
import win.regin.user.UserInfoUtils
import android.content.Context
import com.talletra.goddess.ui.tarot.view.showIconLabel
import com.talletra.goddess.util.AstroDivinationHelper
import android.view.Gravity
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import com.talletra.goddess.base.compose.dpToPx
import com.talletra.goddess.base.compose.noEffectClick
import android.Manifest
import android.annotation.SuppressLint
import androidx.compose.foundation.lazy.LazyListState
import androidx.fragment.app.FragmentActivity
import com.talletra.goddess.base.compose.CommonPopDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talletra.goddess.R

/**
 * Voice message bubble sent by the user: duration, play indicator and avatar.
 * A long press opens the popup menu; choosing entry 1 shows the message text in a dialog.
 */
@Composable
fun UserLayout(modifier: Modifier = Modifier, item: MessageEntity.TestChat) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so every bubble
    // on the same screen shares one model and one playing-chat stream.
    val model: AudioChatViewModel = viewModel()
    val avatarUrl = model.avatar
    val context = LocalContext.current
    // This is collected with lifecycle awareness, so any change to the playing chat recomposes
    // each row and can swap its icon.
    val playingChat by model.selectedMessage.collectAsStateWithLifecycle()
    // Both flags are remembered per row, so each bubble keeps its own popup and dialog state
    // across recompositions.
    var showPopup by remember { mutableStateOf(false) }
    var showTextDialog by remember { mutableStateOf(false) }

    if (showPopup) {
        // Every choice closes the popup, and only index 1 also opens the text dialog; for example,
        // picking index 0 just dismisses it.
        PopOtherFunctions { index ->
            if (index == 1) {
                showTextDialog = true
            }
            showPopup = false
        }
    }

    // A null content skips the dialog even when the flag is set.
    if (showTextDialog && item.content != null) {
        // Back press and outside taps are turned off, so only TextDialog's onDismissRequest callback
        // clears the flag.
        Dialog(
            onDismissRequest = { showTextDialog = false },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            LogUtils.e("item.content==" + item.content)
            TextDialog(text = item.content, onDismissRequest = { showTextDialog = false })
        }
    }

    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = modifier
                .align(Alignment.End)
                .noEffectLongClick(
                    onClick = { selectChat(item, model) },
                    onLongClick = {
                        vibrate3(context)
                        showPopup = true
                    }
                )
        ) {
            Row(
                modifier = modifier
                    .height(40.dp)
                    .background("#D0E2FF".toColor(), RoundedCornerShape(8.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // bubble width grows with the audio duration
                Spacer(modifier = modifier.width((item.audio_duration * 2).dp))
                // Shows the duration followed by a double-quote mark. For example, a duration of 5
                // shows as 5" after a 10 dp spacer from the width rule above.
                Text(
                    text = "${item.audio_duration}\"",
                    modifier = Modifier.padding(start = 12.dp),
                    color = colorResource(2131100075),
                    fontSize = 14.sp
                )
                // The static icon is drawn only when this row is not the playing chat and its
                // gifPlay flag is false; if either condition fails, the animated GIF is shown
                // instead.
                if (playingChat?.chat_id != item.chat_id && !item.gifPlay) {
                    Image(
                        painter = painterResource(2131231632),
                        contentDescription = null,
                        modifier = modifier.size(15.dp)
                    )
                } else {
                    ImageGif(modifier.size(15.dp), 2131231630)
                }
                Spacer(modifier = modifier.width(12.dp))
            }
            Image(
                painter = painterResource(2131232335),
                contentDescription = "",
                modifier = modifier
                    .padding(top = 8.dp, end = 3.dp)
                    .size(6.dp, 12.dp)
            )
            // The stored avatar path is passed through getWholeUrl before loading, and the
            // placeholder resource appears until the image arrives.
            ImageForUrl(
                modifier = modifier
                    .size(36.dp)
                    .clip(CircleShape),
                url = avatarUrl.getWholeUrl(),
                placeholder = 2131231821
            )
        }
    }
}


/*
 * Draws a full-screen overlay for voice input whose look switches between send and cancel modes,
 * following the Boolean that AudioChatViewModel.enabledFlow emits. True shows the send icon, the
 * send prompt and the send background image. False shows the cancel icon, the cancel prompt and
 * the cancel background. The bottom image reports its window bounds back to the same view model
 * through bounds whenever it is positioned.
 */
private fun setBooleanState(
    requireData: MutableState<Boolean>,
    b: Boolean
) {
    // Writing the value makes Compose recompose every composable that reads this state.
    requireData.value = b
}

@Preview
@Composable
private fun VoiceInputLayoutPreview() {
    VoiceOutputLayout()
}

@Composable
fun VoiceOutputLayout() {
    // Gets the instance held by the nearest ViewModelStoreOwner, so the bounds set below reach
    // whatever else shares that owner.
    val viewModel = viewModel<AudioChatViewModel>()
    // Collects only while the lifecycle is at least STARTED; each new value recomposes this
    // layout.
    val chatWindowState = viewModel.enabledFlow.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize()
        .background(color = toColor("#b3000000"))) {


        Column(modifier = Modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The mode flag is passed down, so VolumeLayout follows the same enabledFlow value.
            VolumeLayout(modifier = Modifier.align(Alignment.CenterHorizontally), 是否在发送(chatWindowState))
            Column(modifier = Modifier.padding(start = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Image(painter =
                painterResource(if(是否在发送(chatWindowState)) R.mipmap.ic_voice_output_send else R.mipmap.ic_voice_output_cancel), contentDescription = null,modifier= Modifier.padding(bottom = 6.dp) )

                // This test and the one below read the same value in one composition, so exactly
                // one prompt is shown: the cancel prompt here, or the send prompt under the icons.
                if(!是否在发送(chatWindowState)){
                    Text(modifier=Modifier,
                        text ="松开 取消",
                        color = androidx.compose.ui.graphics.Color.White,
                        fontSize = 13.sp,
                    )
                }
            }
            if(是否在发送(chatWindowState)){
                Text(modifier=Modifier.align(Alignment.CenterHorizontally),
                    text ="松开 发送",
                    color = androidx.compose.ui.graphics.Color.White,
                    fontSize = 13.sp,
                )
            }
            androidx.compose.foundation.Image(modifier = Modifier
                .padding(
                    top = 15.dp
                ).fillMaxWidth().onGloballyPositioned {
                    // Runs after every placement that moves the image, so the view model always
                    // holds its current window rectangle.
                    viewModel.bounds = it.boundsInWindow()
                    // Reads bounds back right after setting it, so the log shows the stored value.
                    LogUtils.e("model.speechAreaGlobalOffset=="+viewModel.bounds)

                }, contentScale = ContentScale.Crop,painter =painterResource(if(是否在发送(chatWindowState)) R.mipmap.mengkwenbg else R.mipmap.mengkwenbg_canael ) , contentDescription = null ,)

        }
    }
}

// Reads whether the layout is in send mode
private fun 是否在发送(state: State<Boolean>): Boolean = state.value


/*
 * Draws an audio-message bubble: a play icon with either the view model's autoSendText centred on
 * it or a row of 20 thin white bars that move like a volume meter. Each bar runs its own loop that
 * picks a new height every 200 ms, and animateDpAsState smooths the change between heights. Both
 * composables get the same AudioChatViewModel through viewModel(), so every bar reads one shared
 * pageFlow.
 */
@Composable
private fun VolumeItemLayout(index:Int){
    val model = viewModel<AudioChatViewModel>()
    val scaleDp = remember{mutableIntStateOf(1)}
    // 启动单个协程以更新 scaleDp
    LaunchedEffect(key1 = Unit){
        // The loop runs until the bar leaves composition, because LaunchedEffect then cancels the
        // coroutine and delay() is where the cancellation takes effect.
        while (true){
            // This gives either 0 or 2, so every bar flickers a little even when pageFlow is zero.
            val random = (0..1).random() * 2
            // Bars at other indices (0–3, 10–11, 17–19) get only the random part. For a moving
            // bar, pageFlow 15 gives 8 and pageFlow 7 gives 7.
            val page = if (index in 4..9 || index in 12..16){//只有部分滚动
                if (model.pageFlow.value.toInt()>10){
                    8
                }else model.pageFlow.value.toInt()
            }else 0
            scaleDp.setIntState(random+page)
            delay(200)
        }
    }
    // Adding 6 sets the minimum height to 6dp. For example, random 2 plus page 8 gives a 16dp
    // target.
    val animatedDpValue = animateDpAsState(targetValue = (scaleDp.getScaleDp() + 6).dp, label = "")
    Spacer(
        modifier = Modifier
            .width(2.dp)
            .height(animatedDpValue.getAnimatedDpValue())
            .background(Color.White, RoundedCornerShape(10.dp))
    )
}

private fun MutableIntState.setIntState(int:Int){
    this.intValue = int
}

private fun MutableIntState.getScaleDp(): Int {
    return this.intValue
}
private fun State<Dp>.getAnimatedDpValue():Dp{
    return this.value
}

@Composable
internal fun VolumeLayout(modifier: Modifier,isSend:Boolean) {
    val viewModel = viewModel<AudioChatViewModel>()
    // remember keeps the 20-item list across recompositions. Only its size is used, and it sets
    // how many bars are drawn.
    val keys = remember {
        val volumeMutableList = mutableStateListOf<Float>()
        repeat(20){
            volumeMutableList.add(5f)
        }
        volumeMutableList
    }
    Box(modifier = modifier.padding(bottom = 17.dp)) {
        Image(
            painter = painterResource(id = if (isSend)R.drawable.robot_pd_message_play_icon else R.drawable.robot_message_play_icon),
            contentDescription = null)
        // When autoSendText is not empty, the bars leave composition and their update loops are
        // cancelled.
        if (viewModel.autoSendText.isNotEmpty()){
            Text(
                text = viewModel.autoSendText,
                color = "#EFFEFF".toColor(),
                fontSize = 12.sp,
                modifier = Modifier.align(Alignment.Center))
        }else{
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                keys.forEachIndexed { index, value ->
                    VolumeItemLayout(index)
                }
            }
        }

    }
}


/*
 * Builds a voice chat screen with a centered avatar and name at the top, a pull-to-refresh chat
 * list filling the middle, and the talk button (BottomLayout) at the bottom. All chat data and flags come from
 * one AudioChatViewModel, which is shared by the list items, the refresh action and the dialog.
 * Pulling down loads history and only then ends the refresh indicator. The recording overlay
 * (VoiceOutputLayout) and the report dialog are emitted after the main column, driven by the
 * loading flow and by isPlaying.
 */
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
    if (chatViewModel.isPlaying) ShowFeedbackOrReportDialog(feedBackContent = "", reasonsList = reportReasons , isReport = true, showFeedbackDialog = { flag ->
        if (flag) chatViewModel.postReport() else chatViewModel.selectedIds.clear()
        chatViewModel.isPlaying = false
    })
}

/** The reasons of the chats' report dialogs (the voice chat's and ChatHome's answer rows). */
internal val reportReasons = arrayListOf(
        MessageEntity.FeedbackReason(id = 0, content = "存在广告营销信息"),
        MessageEntity.FeedbackReason(id = 1, content = "涉嫌黄、赌、毒等违规内容"),
        MessageEntity.FeedbackReason(id = 2, content = "侵害他人权益及隐私"),
        MessageEntity.FeedbackReason(id = 3, content = "不良传导，价值观扭曲"),
        MessageEntity.FeedbackReason(id = 4, content = "传播不实信息，内容失实"),
        MessageEntity.FeedbackReason(id = 5, content = "其他原因")
    )

private fun isChecked(state: State<Boolean>): Boolean = state.value

@Preview
@Composable
private fun AudioChatLayoutPreview() {
     // Renders the full screen, so the preview also obtains an AudioChatViewModel through
     // viewModel().
     AudioChatLayout()
}


/*
 * Shows the user's avatar, and a partner avatar when one is set, inside a row and lets the user
 * pick chat archives by tapping it. State comes from the AudioChatViewModel returned by
 * viewModel(), with rid2Flow collected to decide which layout to draw. A tap first requires login
 * and blocks while the selected message is still being answered. Otherwise it launches the archive
 * picker with the current ids. The picker's result writes new ids into ridFlow and rid2Flow and
 * reloads chat details.
 */
@Composable
fun RowScope.AvatarLayout(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this
    // composable shares state with any other caller in that owner.
    val viewModel: AudioChatViewModel = viewModel()
    // Collected with lifecycle awareness, so changes to rid2Flow recompose the avatar layout
    // below.
    val chatId by viewModel.rid2Flow.collectAsStateWithLifecycle()

    // The launcher is remembered across recompositions. Its callback acts only on RESULT_OK, and
    // the two extras it reads are handled independently of each other.
    val changeArchivesInfo = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A single archive id resets the partner to "-1" and clears the partner info and
            // avatar, which makes the single-avatar branch below render.
            val ID = result.data?.getStringExtra("archives_id")
            LogUtils.e("ARCHIVES_ID:${ID}")
            if (ID != null) {
                viewModel.rid2Flow.value = "-1"
                viewModel.partnerArchivesInfo = null
                viewModel.partnerAvatar = ""
                if (viewModel.ridFlow.value == ID) {
                    viewModel.loadChatDetails(true)
                } else {
                    viewModel.ridFlow.value = ID.toString()
                }
                viewModel.loadChatDetails(true)
            }

            // Index 0 holds the primary id and index 1 the partner id, matching the list this
            // composable sends to the picker.
            val idList = result.data?.getStringArrayExtra("choiceList")
            LogUtils.e("idList:${idList}")

            if ((idList != null) && (idList.isNotEmpty())) {
                // Ids are rewritten only when either one differs. For example, with ridFlow "5",
                // rid2Flow "0" and a list of ["5","8"], rid2Flow becomes "8" and ridFlow stays
                // "5".
                if (viewModel.rid2Flow.value != idList[1] || viewModel.ridFlow.value != idList[0]) {
                    viewModel.rid2Flow.value = idList[1]
                    if (viewModel.ridFlow.value == idList[0]) {
                        viewModel.loadChatDetails(true)
                    } else {
                        viewModel.ridFlow.value = idList[0]
                    }
                }
                viewModel.loadChatDetails(true)
            }
        }
    }

    Box(modifier = modifier
        .align(Alignment.CenterVertically)
        .clickable {
            // The flag is cleared before the login check, so it is reset even when the user is
            // redirected to login.
            UserInfoUtils.setShowClickAvatarPop(false)
            if (!UserInfoUtils.isLoggedIn()) {
                val intent = Intent(context, LoginActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return@clickable
            }
            val selectedMessage = viewModel.selectedMessage.value
            // indexOfFirst yields -1 when no message shares the selected message's chat_id, and in
            // that case the tap proceeds.
            val index = viewModel.messages.indexOfFirst { it.chat_id == selectedMessage?.chat_id }
            if (index != -1 && viewModel.messages[index].isTalking) {
                ToastUtils.showShort("回复中，请稍后...")
                return@clickable
            }
            // ridFlow is always included and rid2Flow only when it is not "0". For example, "5"
            // and "8" give ["5","8"], while "5" and "0" give ["5"].
            val idList = mutableListOf<String>()
            idList.add(viewModel.ridFlow.value)
            if (viewModel.rid2Flow.value != "0") {
                idList.add(viewModel.rid2Flow.value)
            }

            val intent = Intent(context, ArchivesChoiceAndPackageActivity::class.java)
            // These extras are what the picker receives. master_archives repeats the primary id on
            // its own.
            intent.putExtra("is_chat", 2)
            intent.putExtra("master_archives", viewModel.ridFlow.value)
            intent.putExtra("choiceList", idList.toTypedArray())
            changeArchivesInfo.launch(intent)
        }, contentAlignment = Alignment.TopStart) {
        // A single avatar with a small badge is drawn when there is no partner avatar and chatId
        // is "0", empty or "-1". Every other case draws the overlapping pair.
        if (viewModel.partnerAvatar.isEmpty() && (chatId == "0" || chatId.isEmpty() || chatId == "-1")) {
            ImageForUrl(
                modifier = modifier
                    .padding(start = 12.dp, end = 0.dp, top = 0.dp, bottom = 4.dp)
                    .size(30.dp)
                    .clip(CircleShape),
                url = viewModel.avatar,
                placeholder = 2131231821
            )
            Image(
                painter = painterResource(id = R.mipmap.ic_change_jieshao2),
                contentDescription = "修改档案",
                modifier = modifier
                    .padding(start = 12.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)
                    .size(14.dp)
                    .align(Alignment.BottomCenter)
            )
        }else{
            ImageForUrl(
                modifier = modifier
                    .padding(start = 12.dp, end = 0.dp, top = 0.dp, bottom = 4.dp)
                    .size(30.dp)
                    .clip(CircleShape),
                url = viewModel.avatar,
                placeholder = 2131231821
            )
            // A 35dp start padding offsets this avatar against the first one. The first spans 12
            // to 42dp and this one spans 35 to 65dp, so they overlap by 7dp.
            ImageForUrl(
                modifier = modifier
                    .padding(start = 35.dp, end = 0.dp, top = 0.dp, bottom = 4.dp)
                    .size(30.dp)
                    .clip(CircleShape),
                url = viewModel.partnerAvatar ?: "",
                placeholder = 2131231821
            )
            // The wider badge sits at the bottom centre of the Box, under both avatars.
            Image(
                painter = painterResource(id = R.mipmap.ic_change_jieshao),
                contentDescription = "修改档案",
                modifier = modifier
                    .align(Alignment.BottomCenter)
                    .size(width = 31.dp,height = 13.dp)
            )
        }
    }
}


/*
 * Compose UI for chat items: a preview renders two test chats through ChatItem, and DiceInfoLayout
 * shows a dice result as three equal cells for planet, sign and house. Each cell gets an icon and
 * a name looked up from AstroDivinationHelper.
 */
/**
 * Preview only: the two test chats differ in type, and only the first carries a DiceInfo.
 */
@Composable
@Preview(backgroundColor = 0xFFF7F7F7, showBackground = true)
private fun ChatItemPrev() {
    Column {
        Spacer(Modifier.height(100.dp))

        ChatItem(
            chat = MessageEntity.TestChat(
                chat_id = 1.1,
                type = 1,
                dice_info = MessageEntity.DiceInfo(1, 2, 5, "", "", "", 1)
            )
        )
        ChatItem(
            chat = MessageEntity.TestChat(
                chat_id = 1.2,
                type = 2
            )
        )
    }
}

/**
 * 骰子结果：行星、星座、宫位的图标与名称
 */
@Composable
internal fun DiceInfoLayout(info: MessageEntity.DiceInfo, context: Context) {
    // Each value is remembered with the field it depends on as its key, so a lookup runs again
    // only when that field changes. A new planet recomputes both planet values but keeps the sign
    // and house values.
    val planetIcon by remember(info.planet) { mutableStateOf(AstroDivinationHelper.getPlanetIconRes(info.planet)) }
    val planetName by remember(info.planet) { mutableStateOf(AstroDivinationHelper.getPlanetText(info.planet, context)) }
    val signIcon by remember(info.sign) { mutableStateOf(AstroDivinationHelper.getSignIconRes(info.sign)) }
    val signName by remember(info.sign) { mutableStateOf(AstroDivinationHelper.getSignText(info.sign, context)) }
    // The house icon lookup takes the context and the house name lookup does not, the reverse of
    // the planet and sign calls.
    val houseIcon by remember(info.house) { mutableStateOf(AstroDivinationHelper.getHouseIconRes(info.house, context)) }
    val houseName by remember(info.house) { mutableStateOf(AstroDivinationHelper.formatHouse(info.house)) }

    Column {
        // The two paddings stack, giving 30dp on top and 16dp below.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(top = 22.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // Each cell has weight 1f, so each takes one third of the row width.
            showIconLabel(Modifier.weight(1f), planetIcon, planetName)
            showIconLabel(Modifier.weight(1f), signIcon, signName)
            showIconLabel(Modifier.weight(1f), houseIcon, houseName)
        }
    }
}


/*
 * Shows a full-width sheet pinned to the bottom of the screen where the user picks one or more
 * report or feedback reasons, with the picks held in the AudioChatViewModel. Each reason item
 * toggles its id directly in the collection returned by model.getSelectedIds(), and the confirm
 * button is enabled only while that collection is non-empty. The back icon and the platform
 * dismissal (back press or outside tap) report false to the caller, and confirming reports true.
 * When isReport is false, a hint row and a quoted item built from content appear above the
 * reasons.
 */
@Composable
internal fun FeedbackDialog(
    onDismissRequest: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    content: String,
    isReport: Boolean = true,
    feedbackReasons: List<MessageEntity.FeedbackReason>,
    model: AudioChatViewModel = viewModel(modelClass = AudioChatViewModel::class.java)
) {
    // The button's enabled check and every item's toggle handler use this one collection, so they
    // always agree on what is selected.
    val selectedItems = model.selectedIds

    // Turning off the platform default width lets the content span the whole screen, which the
    // fillMaxWidth calls below rely on.
    Dialog(
        onDismissRequest = { onDismissRequest(false) },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Anchor the dialog window to the bottom of the screen
        val dialogWindow = (LocalView.current.parent as DialogWindowProvider).window
        // This runs on every recomposition of the dialog content, and setting the same gravity
        // again leaves the window where it is.
        dialogWindow.setGravity(Gravity.BOTTOM)
        // Only the top corners are rounded, so the sheet sits flush against the bottom edge.
        Box(
            modifier.fillMaxWidth().background(colorResource(id = R.color.color_deep_violet_F5E8FF), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
            Alignment.TopStart
        ) {
            Column {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The back icon reports false, the same as a platform dismissal, so the caller
                    // cannot tell these two apart.
                    Image(
                        painter = painterResource(R.drawable.icon_back_black),
                        contentDescription = "back",
                        modifier = modifier.padding(start = 16.dp, top = 18.dp)
                            .size(16.dp).clickable { onDismissRequest.invoke(false) }
                    )
                    // The title uses one of two fixed labels, chosen by isReport.
                    Text(
                        text = if (isReport) "举报原因" else "选择原因",
                        color = colorResource(id = R.color.black_171725),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = modifier.align(Alignment.TopCenter).padding(top = 16.dp)
                    )
                }
                // The hint row appears only in feedback mode.
                if (!isReport){
                    Row (
                        modifier = modifier.padding(start = 32.dp, top = 20.dp),
                        verticalAlignment = Alignment.CenterVertically,

                    ){
                        Image(painter = painterResource(id = R.drawable.icon_question_feedback), contentDescription = "")
                        Text(
                            text = "告诉准准你为什么不满意，以便我变得更好～",
                            color = colorResource(id = R.color.gray_555E6F),
                            fontSize = 12.sp
                        )
                    }
                }
                // The padding before background acts as an outer margin (10dp top, 16dp sides),
                // and the padding after it acts as the inner padding of the white card.
                Column(
                    modifier = modifier.padding(top = 10.dp).padding(horizontal = 16.dp).background(Color.White, RoundedCornerShape(10.dp)).padding(horizontal = 16.dp, ).padding(top = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalAlignment = Alignment.Start
                ){

                    if (!isReport){
                        // This quoted item has id 0 and a no-op click handler, so tapping it never
                        // changes the selection.
                        FeedbackReasonItem(modifier = modifier, MessageEntity.FeedbackReason(0,"回复:$content"),selectedItems, { }, false)
                    }
                    // Tapping an item removes its id if present and adds it otherwise; for
                    // example, with {3} selected, tapping 3 leaves {}, which disables the button.
                    feedbackReasons.forEach {
                        FeedbackReasonItem(modifier = modifier, it, selectedItems,{ id -> if (selectedItems.contains(id)) selectedItems.remove(id) else selectedItems.add(id) })
                    }
                }

                // A lighter colour marks the disabled state, which holds while no reason is
                // selected.
                Button(
                    onClick = { onDismissRequest(true) },
                    enabled = selectedItems.size != 0,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF00D8D3),
                        disabledContainerColor = Color(0xFF66E7E4)
                    ),
                    modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp)
                        .fillMaxWidth()
                        .padding(vertical = 10.dp)
                ) {
                    AudioChatButtonLabel()
                }
            }
        }
    }
}


/*
 * Shows a small popup for the audio chat screen with two tappable entries, a speaker/earpiece
 * toggle and a "view text" entry. Each tap reports an index through one integer callback: 0 for
 * the toggle and 1 for the text entry. The toggle reads and flips a boolean held in
 * AudioChatViewModel's autoScrollFlow, so the label follows that flow.
 */
// Popup with the speaker toggle and the "view text" entry; dismissing it reports -1.
@Composable
internal fun PopOtherFunctions(
    alignment: Alignment = Alignment.TopEnd,
    offset: IntOffset = IntOffset(-(40.dp.dpToPx().toInt()), -(48.dp.dpToPx().toInt())),
    onDismissRequest: (Int) -> Unit
) {
    // Popup offsets are in pixels, so the default converts 40dp and 48dp and negates them,
    // shifting the popup left and up from the parent's top-end corner.
    Popup(
        alignment = alignment,
        offset = offset,
        onDismissRequest = { onDismissRequest(-1) }
    ) {
        // Taps pass their index on unchanged; the popup stays shown until the caller stops
        // composing it.
        PopOtherFunctionsContent { onDismissRequest(it) }
    }
}

@Composable
internal fun PopOtherFunctionsContent(onClick: (Int) -> Unit) {
    val context = LocalContext.current
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this shares
    // state with other viewModel() calls under that owner.
    val model: AudioChatViewModel = viewModel()
    val isSpeakerphoneOn by model.autoScrollFlow.collectAsStateWithLifecycle()
    Row(
        modifier = Modifier
            .background(
                "#626161".toColor(),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.noEffectClick {
                onClick(0)
                // The flip uses the value captured at the last recomposition: false becomes true,
                // and the collected state then recomposes the label.
                model.autoScrollFlow.value = !isSpeakerphoneOn
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_luyin_shengsheqi),
                contentDescription = null
            )
            Text(
                text = if (!isSpeakerphoneOn) "扬声器" else "听筒",
                color = colorResource(id = R.color.app_yellow),
                fontSize = 9.sp
            )
        }
        Column(
            modifier = Modifier
                .padding(start = 17.dp)
                .noEffectClick {
                    // This entry only reports its index and changes no model state.
                    onClick(1)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_luyin_shuxieshenqi),
                contentDescription = null
            )
            Text(
                text = "查看文字",
                color = colorResource(id = R.color.app_yellow),
                fontSize = 9.sp
            )
        }
    }
}


/*
 * Handles chat selection, list scrolling and the microphone permission prompt for the audio chat
 * screen using AudioChatViewModel state. Scroll effects rerun when pageOffset or pageNumber
 * changes.
 */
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
