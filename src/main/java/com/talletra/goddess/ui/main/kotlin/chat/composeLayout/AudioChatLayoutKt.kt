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
