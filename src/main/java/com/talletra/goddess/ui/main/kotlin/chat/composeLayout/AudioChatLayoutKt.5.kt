/*
 * Shows the user's avatar, and a partner avatar when one is set, inside a row and lets the user
 * pick chat archives by tapping it. State comes from the AudioChatViewModel returned by
 * viewModel(), with rid2Flow collected to decide which layout to draw. A tap first requires login
 * and blocks while the selected message is still being answered. Otherwise it launches the archive
 * picker with the current ids. The picker's result writes new ids into ridFlow and rid2Flow and
 * reloads chat details.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel
import win.regin.user.UserInfoUtils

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
