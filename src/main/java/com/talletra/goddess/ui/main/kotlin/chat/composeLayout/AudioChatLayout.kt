/*
 * Renders a dialog-style panel showing a text result: a white rounded card with a fixed title and
 * a scrollable body, with a close icon below the card. The caller supplies the text and a
 * dismissal callback. The composable keeps only its scroll state and calls the callback when the
 * icon is tapped.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel
import android.content.Intent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.LocalContext
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.tarot.view.AiPayDialog
import win.regin.user.UserInfoUtils
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.talletra.goddess.base.compose.ImageGif
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.dpToPx
import com.talletra.goddess.base.compose.getWholeUrl
import com.talletra.goddess.base.compose.noEffectLongClick
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import app.ui.vibrate3

@Composable
internal fun TextDialog(
    modifier: Modifier = Modifier,
    text: String,
    onDismissRequest: () -> Unit
) {
    // Remembered so the body keeps its scroll position across recompositions; it is attached only
    // to the body text.
    val scrollState = rememberScrollState()
    // Stacks the card above the close icon; with no width modifier, its width follows its widest
    // child.
    Column() {
        // The caller's modifier is applied to the card, not to the icon; the 138dp minimum height
        // keeps the card visible even when the text is short or empty.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 138.dp)
                .background(
                    Color.White,
                    RoundedCornerShape(16.dp)
                )
        ) {
            Text(
                text = "文字结果",
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(id = R.color.greyText),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold

            )
            // Because heightIn(max = 318.dp) comes before verticalScroll, the body stays in a
            // window of at most 318dp and longer text scrolls instead of growing the card; replace
            // swaps every occurrence, not just the first.
            Text(
                // Shown text uses the second name in place of the first
                text = text.replace("准准", "奇姐"),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 24.dp)
                    .heightIn(max = 318.dp)
                    .verticalScroll(scrollState),
                color = colorResource(id = R.color.textColor),
                fontSize = 14.sp,
                lineHeight = 22.sp
            )
            Spacer(modifier = modifier.height(32.dp))
        }
        // The icon sits outside the card and has no content description. Tapping it only calls
        // onDismissRequest, so the caller must stop showing the dialog.
        Image(
            painterResource(id = R.drawable.ic_chat_cancel),
            null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 20.dp)
                .noEffectClick {
                    onDismissRequest()
                }
        )
    }
}

/**
 * The same paragraph is joined four times so the body exceeds its 318dp cap and shows scrolling;
 * dismissal here does nothing.
 */
@Preview
@Composable
private fun TextDialogPreview() {
    TextDialog(text = "可能性很大威!北交点预示着一个重要的转折点即将到来，这可能就是你项目的正式上线，同时，摩提座的坚切和决心将帮助你克服何困难，确保项目顺天进行。"
            + "可能性很大威!北交点预示着一个重要的转折点即将到来，这可能就是你项目的正式上线，同时，摩提座的坚切和决心将帮助你克服何困难，确保项目顺天进行。"
            + "可能性很大威!北交点预示着一个重要的转折点即将到来，这可能就是你项目的正式上线，同时，摩提座的坚切和决心将帮助你克服何困难，确保项目顺天进行。"
            + "可能性很大威!北交点预示着一个重要的转折点即将到来，这可能就是你项目的正式上线，同时，摩提座的坚切和决心将帮助你克服何困难，确保项目顺天进行。",
        onDismissRequest = {
        })
}

/**
 * Both members are lambdas with receivers, so callers can pass them directly as LazyItemScope item
 * content or as RowScope button content, without wrapping them.
 */
object AudioChatLayout {

    //间隔
    val audioChatSpacer: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(
                modifier = Modifier.height(30.dp)
            )
        }

    //确定按钮文字
    val audioChatButtonLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                text = "确定",
                fontSize = 16.sp,
                color = colorResource(id = R.color.color3F66ED)
            )
        }
}

/*
 * Ties a scroll state to the audio chat view model, keyed on its input text.
 */
// Obtains the chat view model from the current owner and scrolls the given state to its current value
// whenever the view model's input text changes.
@Composable
private fun scrollTextDialog(state: ScrollState) {
    // Comes from the nearest ViewModelStoreOwner, so composables under that owner share it.
    val model = viewModel<AudioChatViewModel>()
    // Restarts, cancelling any pending scroll, only when this key changes between compositions.
    LaunchedEffect(model.inputText) {
        state.scrollTo(state.value)
    }
}

/*
 * Builds the bottom panel of an audio chat screen and chooses how each chat message is drawn.
 * BottomLayout reads an AudioChatViewModel and shows a count pill, the send-audio control and a
 * tip line. Tapping the pill either opens the login screen or sets showNameChange, which shows
 * AiPayDialog. The dialog's dismiss callback clears that same flag, so the flag is the only state
 * linking the pill to the dialog. ChatItem picks a text or user layout from a message's type.
 */
@Composable
fun BottomLayout(
    modifier: Modifier = Modifier
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables under the same owner share this state.
    val mViewModel = viewModel<AudioChatViewModel>()
    val activity = LocalContext.current
    Column(
        modifier = modifier
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier
                .padding(start = 12.dp)
                .background(Color.White, RoundedCornerShape(14.dp))
                .border(1.dp, Color(0xFFEDEDED), RoundedCornerShape(14.dp))
                .padding(vertical = 6.dp)
                .padding(start = 7.dp, end = 10.dp)
                .noEffectClick {
                    // Not logged in: open the login screen instead of the pay dialog
                    if (!UserInfoUtils.isLoggedIn()) {
                        val intent =
                            Intent(activity, LoginActivity::class.java)
                        // Starting an activity from a context that is not an Activity needs this
                        // flag, and LocalContext does not guarantee an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    }else{
                        // The dialog block at the end of this function reads this flag, so setting
                        // it here is what makes the dialog appear.
                        mViewModel.showNameChange = true
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.mipmap.renew_vip_icon),
                contentDescription = null,
                modifier = modifier.size(16.dp)
            )
            // The count is followed by a fixed suffix, so a num of 3 displays as "3次".
            Text(
                text = "${mViewModel.num}次",
                modifier = modifier.padding(start = 2.dp),
                color = colorResource(id = R.color.black_40plus),
                fontSize = 11.sp
            )
            Text(
                text = "购买",
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(id = R.color.black),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        CommonLine(modifier = Modifier.padding(vertical = 6.dp), color = "#EDEDED".toColor())
        // SendAudioLayout receives the caller's modifier unchanged, sitting between the divider
        // and the tip text.
        SendAudioLayout(modifier)
        // Both the tip text and its colour come from UserInstance.aiTipInfo, with the colour
        // converted from a string by toColor.
        Text(
            text = UserInstance.aiTipInfo.content,
            modifier = modifier
                .padding(top = 12.dp, bottom = 6.dp)
                .align(Alignment.CenterHorizontally),
            color = UserInstance.aiTipInfo.color.toColor(),
            fontSize = 10.sp
        )
    }

    //续时弹窗
    if (mViewModel.showNameChange) {
        // The lambda runs when the dialog closes and resets the flag, which takes the dialog out
        // of the composition.
        AiPayDialog(goodsInfo = mViewModel.goodsInfo) {
            mViewModel.showNameChange = false
        }
    }
}

@Composable
internal fun ChatItem(chat: MessageEntity.TestChat) {
    // The Box fills the row width with 12dp side padding, so every message type gets the same
    // horizontal inset.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
        , contentAlignment = Alignment.TopStart) {
        // Only types 1 and 2 draw content; any other type leaves an empty padded Box.
        when (chat.type) {
            1 -> {
                SystemLayout(chat = chat)
            }
            2 -> {
                UserLayout(item = chat)
            }
        }
    }
}

/*
 * Builds the voice-input parts of the audio chat screen. SendAudioLayout turns a long press on its
 * text bar into recording calls on AudioChatViewModel. It reports the finger's window position
 * while dragging and the total drag offset on release, and it shows a permission prompt when
 * microphone access is missing. ShowFeedbackOrReportDialog passes its arguments straight to
 * FeedbackDialog, and a preview renders popOtherFunctionsContent with an empty callback.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF7F7F7)
@Composable
private fun PopOtherFunctionsPrev() {
    // The empty lambda lets the preview render without wiring any action.
    PopOtherFunctionsContent {}
}

/* Press-and-hold button: long press starts recording, dragging moves the recording cursor */
@Composable
internal fun SendAudioLayout(modifier: Modifier) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so other
    // composables under that owner that ask for AudioChatViewModel get this same object.
    val model: AudioChatViewModel = viewModel()
    val context = LocalContext.current
    // The window positions the gesture pieces share; plain holders, so changing them never
    // recomposes.
    val initialPosition = remember { Ref.ObjectRef<Offset>().apply { element = Offset.Zero } }
    val dragPosition = remember { Ref.ObjectRef<Offset>().apply { element = Offset.Zero } }
    val dragOffset = remember { Ref.ObjectRef<Offset>().apply { element = Offset.Zero } }
    val showRequestPermissionDialog = remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarLayout()
        Text(
            text = "按住 说话",
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f)
                .onGloballyPositioned {
                    // The window coordinates of the text's top-left corner. A touch offset is
                    // local to the text, so this value converts it to a window position.
                    initialPosition.element = it.localToWindow(Offset.Zero)
                }
                .pointerInput(Unit) {
                    // Recording only starts after a long press. For example, if the text sits at
                    // (20, 800) and the press lands at (50, 15), dragPosition becomes (70, 815).
                    detectDragGesturesAfterLongPress(
                        onDragStart = SendAudioDragAction(
                            context, model, dragPosition, initialPosition, showRequestPermissionDialog
                        ),
                        onDragEnd = SendAudioDragEndAction(model, dragOffset),
                        onDragCancel = SendAudioDragCancelAction(model, dragOffset),
                        onDrag = { change, dragAmount ->
                            change.consume()
                            dragOffset.element += dragAmount
                            model.onRecordDrag(dragPosition.element + dragOffset.element)
                        }
                    )
                }
                .background(Color.White, RoundedCornerShape(20.dp))
                .padding(vertical = 10.dp),
            color = "#13DCEE".toColor(),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
    // The flag is cleared only through the first callback, which dismisses the prompt. The third
    // argument is an empty lambda.
    if (showRequestPermissionDialog.value) {
        openAudioPermission(context, { showRequestPermissionDialog.value = false }, {})
    }
}

/**
 * Renders FeedbackDialog in feedback mode unless isReport is true. Visibility changes are reported
 * to the caller through showFeedbackDialog.
 */
@Composable
internal fun ShowFeedbackOrReportDialog(
    feedBackContent: String,
    reasonsList: List<MessageEntity.FeedbackReason>,
    isReport: Boolean = false,
    showFeedbackDialog: (Boolean) -> Unit
) {
    //获取反馈主体对话框

    FeedbackDialog(
        onDismissRequest = { showFeedbackDialog(it) },
        content = feedBackContent,
        isReport = isReport,
        feedbackReasons = reasonsList
    )
}

/*
 * Draws the system side of an audio chat: an avatar, a speech bubble showing the audio length, a
 * wave or typing animation, optional retry and report controls, a long-press popup and a full-text
 * dialog. Every bubble reads the same AudioChatViewModel, and its selectedMessage value decides
 * which bubble animates and which text the dialog shows. A tap goes to selectChat. A retry tap
 * resets playback with settingCurrentInfoNull and then asks for streamed text.
 * The popup and dialog are driven by per-bubble remembered flags, and the popup must set isEnlarge
 * before the dialog can appear.
 */
/**
 * If something is playing, finds that chat id's index in messages and turns off that message's
 * gifPlay. Then it clears selectedMessage.
 */
internal fun settingCurrentInfoNull(model: AudioChatViewModel) {
    model.selectedMessage.value?.let {
        model.findChatIndex(it.chat_id) { index->
            LogUtils.e("index===$index")
            // Swaps in a copy of the entry instead of changing it in place. The index is used
            // unchecked, so it must be within the bounds of messages.
            model.messages[index] = model.messages[index].copy(gifPlay = false)
        }
    }
   // Runs after findChatIndex, not inside its callback, so selectedMessage is
   // cleared at once even when nothing was playing.
   model.selectedMessage.value = null
}

/**
 * The bubble's looks are chosen from the message's isTalking, isRetry, is_stream_reload, stream,
 * gifPlay, dice_info and audio fields, together with whether this message is the one in
 * selectedMessage.
 */
@Composable
internal fun SystemLayout(modifier: Modifier = Modifier
    , chat: MessageEntity.TestChat) {
    // viewModel() returns the instance scoped to the current owner, so all bubbles under that
    // owner share its messages and play state.
    val aimModel: AudioChatViewModel = viewModel()
    // Each bubble keeps its own flags. A long press sets showPopup, and choosing popup option 1
    // sets isEnlarge.
    var showPopup by remember { mutableStateOf(false) }
    var isEnlarge by remember { mutableStateOf(false) }
    // Holds the playing info. Its chat_id and isTalking decide both the wave animation and the
    // dialog text below.
    val contentSize = aimModel.selectedMessage.collectAsStateWithLifecycle()
    val screenWidth = ScreenWidthDp()
    // The bubble is at most the screen width minus 116 dp. For example, a 360 dp screen gives 244
    // dp. The value is recomputed only when screenWidth changes.
    val maxBubbleWidth = remember(screenWidth) { (screenWidth - 116).dp }
    val context = LocalContext.current

    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The local logo is both the loading placeholder and the fallback if the URL fails.
        AsyncImage(
            model = aimModel.callAvatar.getWholeUrl(),
            contentDescription = "系统头像",
            modifier = modifier.size(36.dp),
            placeholder = painterResource(R.drawable.ic_testchat_system_logo),
            error = painterResource(R.drawable.ic_testchat_system_logo)
        )

        Image(
            painter = painterResource(R.drawable.ic_talk_cursor_left),
            contentDescription = "",
            modifier = modifier
                .padding(start = 3.dp, top = 8.dp)
                .size(6.dp, 12.dp)
        )

        Column(verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
            Column(
                modifier = modifier
                    .widthIn(max = maxBubbleWidth)
                    .background(Color.White, RoundedCornerShape(8.dp))
            ) {
                chat.dice_info?.let { DiceInfoLayout(it, context) }
                // remember is keyed on whether dice_info is present and on the modifier, so this
                // modifier is rebuilt when either changes. With dice info the row gets a grey
                // rounded inset below the dice header.
                val bubbleModifier = remember(chat.dice_info == null, modifier) {
                    if (chat.dice_info == null) modifier
                        .height(40.dp)
                    else
                        modifier
                            .height(40.dp)
                            .padding(start = 12.dp, end = 12.dp, bottom = 9.dp)
                            .background(
                                "#F7F7F7".toColor(),
                                RoundedCornerShape(8.dp)
                            )
                }

                // A tap selects the chat through selectChat. A long press vibrates and then opens
                // the popup.
                Row(
                    modifier = bubbleModifier
                        .padding(horizontal = 12.dp)
                        .noEffectLongClick(
                            onClick = {
                                selectChat(chat, aimModel)
                            },
                            onLongClick = {
                                vibrate3(context)
                                showPopup = true
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // 音频时长
                    val content = if (chat.isTalking) "对方正在讲话"
                    else if(chat.audio_duration == 0) " "
                    else chat.audio_duration.toString()+"\""
                    // While talking, a fixed label is shown. A duration of 0 shows a single space.
                    // Otherwise the seconds are followed by a double quote, so 12 shows as 12".
                    Text(
                        text = content,
                        color = colorResource(R.color.colorTextSecondary),
                        fontSize = 14.sp
                    )

                    // 播放音频
                    if (chat.isTalking) {
                        // The typing animation replaces the wave while the other side is speaking.
                        ImageGif(
                            modifier = modifier
                                .padding(start = 6.dp, end=2.dp)
                                .size(22.dp, 11.dp),
                            resId = R.drawable.gif_typing
                        )
                    } else if (chat.isRetry||chat.is_stream_reload==1) {

                        // For a retry or a stream reload, the stored content is shown as text in
                        // place of the wave.
                        Text(
                            text = chat.content?:"",
                            color = colorResource(R.color.colorTextSecondary),
                            fontSize = 14.sp
                        )

                    } else {

                        // The still wave icon appears only when this message is not the one
                        // playing, is not streaming (stream != 1) and has gifPlay off. If any one
                        // of these fails, the animated wave is shown instead.
                        if (contentSize.value?.chat_id != chat.chat_id&&
                            chat.stream!=1&&!chat.gifPlay) {
                            Image(
                                painter = painterResource(R.drawable.ic_system_ogg_play_wave),
                                contentDescription = null,
                                modifier = modifier.size(15.dp)
                            )
                        } else {
                            // A message with dice info uses the sleep variant of the animated
                            // wave.
                            ImageGif(
                                modifier = modifier.size(15.dp),
                                resId = if (chat.dice_info!=null)
                                    R.drawable.gif_system_audio_wave_vertical_sleep
                                else R.drawable.gif_system_audio_wave_vertical
                            )
                        }

                        if (!chat.content.isNullOrEmpty()) {
                            // The play hint appears only when content is non-empty and audio_url
                            // is present but empty. A null audio_url shows no hint.
                            if (chat.audio_url != null && chat.audio_url.isEmpty()) {
                                Text(
                                    text = "点击播放",
                                    modifier = modifier.padding(start = 6.dp),
                                    color = colorResource(R.color.colorTextSecondary),
                                    fontSize = 14.sp
                                )
                            }
                        }

                        // The bubble widens by 2 dp per second of audio, so 10 s adds 20 dp. The
                        // outer widthIn still caps the total width.
                        if (chat.audio_duration != 0)
                            Spacer(
                                modifier = modifier
                                    .width((chat.audio_duration * 2).dp)
                            )
                    }
                }
            }

            // The retry link appears under the bubble in the same two cases that show the content
            // text above.
            if (chat.isRetry ||chat.is_stream_reload==1) {
                // The second part of the label is drawn in a lighter colour through a span style.
                val s = buildAnnotatedString {
                    append("重新生成")
                    withStyle(style = SpanStyle(color = "#A9BDDD".toColor())) {
                        append("(不消耗次数)")
                    }
                }
                Text(text = s,
                    modifier = modifier
                        .padding(start = 12.dp, top = 8.dp)
                        .clickable {
                            // While the current reply is still talking, only a toast is shown.
                            // Otherwise, when this chat is in the list, playback is reset
                            // (settingCurrentInfoNull), and then the streamed text is requested.
                            if (aimModel.selectedMessage.value?.isTalking == true) {
                                ToastUtils.showShort("回复中，请稍后~")
                            } else {
                                aimModel.findChatIndex(chat.chat_id
                                ) { settingCurrentInfoNull(aimModel) }
                                aimModel.requestStreamText(chat.chat_id)
                            }
                        },
                    color = Color(0xFF4B90FF),
                    fontSize = 12.sp)

            }

            // The report row is aligned to the end of the column, under the right edge of the
            // bubble.
            Row(
                modifier = modifier
                    .align(Alignment.End)
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Records this chat id for reporting first, then sets isPlaying.
                Image(
                    painter = painterResource(R.drawable.ic_report),
                    contentDescription = null,
                    modifier = modifier
                        .size(44.dp, 28.dp)
                        .align(Alignment.CenterVertically)
                        .noEffectClick(onClick = {
                            aimModel.reportChatId = chat.chat_id
                            aimModel.isPlaying = true
                        })
                )

            }
        }

    }
    // The popup is placed at the top start, offset 40 dp right and 48 dp up, with both values
    // converted to pixels.
    if (showPopup) {
        PopOtherFunctions(
            Alignment.TopStart,
            IntOffset(40.dp.dpToPx().toInt(), -48.dp.dpToPx().toInt())
        ) { index ->
            // option 1 opens the full text dialog
            if (index == 1) {
                // Only option 1 opens the dialog, and any other index just closes the popup.
                isEnlarge = true
            }
            // Any choice closes the popup, including the one that opens the dialog.
            showPopup = false
        }
    }
    // The dialog needs non-null content. Back presses and outside taps are turned off, so the
    // TextDialog callback is the only shown way to close it.
    if (isEnlarge && chat.content != null) {
        Dialog(
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            ),
            onDismissRequest = { isEnlarge = false }) {

                // If this message is the one currently talking, the view model's live input text
                // is shown instead of the stored content.
                TextDialog(
                    text = if(contentSize.value?.chat_id == chat.chat_id&&contentSize.value?.isTalking == true)
                        aimModel.inputText
                    else chat.content){
                    isEnlarge = false
                }

        }
    }

}
