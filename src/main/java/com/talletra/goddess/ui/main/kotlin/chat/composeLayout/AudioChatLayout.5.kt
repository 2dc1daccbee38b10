/*
 * Draws the system side of an audio chat: an avatar, a speech bubble showing the audio length, a
 * wave or typing animation, optional retry and report controls, a long-press popup and a full-text
 * dialog. Every bubble reads the same AudioChatViewModel, and its selectedMessage value decides
 * which bubble animates and which text the dialog shows. A tap goes to selectChat. A retry tap
 * resets playback with settingCurrentInfoNull and then asks for streamed text.
 * The popup and dialog are driven by per-bubble remembered flags, and the popup must set isEnlarge
 * before the dialog can appear.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageGif
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.dpToPx
import com.talletra.goddess.base.compose.getWholeUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.noEffectLongClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel
import app.ui.vibrate3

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
                // remember has no keys, so this modifier is built once, on first composition, from
                // whether dice_info was present then. With dice info the row gets a grey rounded
                // inset below the dice header.
                val bubbleModifier = remember {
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
