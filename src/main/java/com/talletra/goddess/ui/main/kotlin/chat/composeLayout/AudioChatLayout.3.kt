/*
 * Builds the bottom panel of an audio chat screen and chooses how each chat message is drawn.
 * BottomLayout reads an AudioChatViewModel and shows a count pill, the send-audio control and a
 * tip line. Tapping the pill either opens the login screen or sets showNameChange, which shows
 * AiPayDialog. The dialog's dismiss callback clears that same flag, so the flag is the only state
 * linking the pill to the dialog. ChatItem picks a text or user layout from a message's type.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel
import com.talletra.goddess.ui.tarot.view.AiPayDialog
import win.regin.user.UserInfoUtils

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
