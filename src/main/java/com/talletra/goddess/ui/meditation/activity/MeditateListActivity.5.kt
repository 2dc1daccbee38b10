/*
 * Builds two Compose pieces of the meditation list screen: a sign picker row and a subscription
 * info row. Each one keeps whether its dialogs are open in local remembered state. Each sends what
 * the user does to the screen's view model through getViewModel(). The picker writes the chosen id
 * into the view model with setDuration. The info row's button either opens login, opens a
 * subscription dialog, subscribes directly or asks before cancelling, depending on login state and
 * the unlock toast type.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.DeprecatedComposeActivity
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.medutation.MeditateDetail
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.meditation.viewmodel.MeditateListViewModel
import com.talletra.goddess.util.SignUtils
import win.regin.base.common.withExtras

/**
 * Activity whose view model type is fixed to MeditateListViewModel by the
 * DeprecatedComposeActivity type parameter, so the getViewModel() calls below reach its
 * getDuration, setDuration and subscribe.
 */
class MeditateListActivity : DeprecatedComposeActivity<MeditateListViewModel>() {

    /**
     * Row showing the selected sign; tapping it opens the sign picker dialog.
     */
    @Composable
    private fun SelectSignView(signId: Int, chapterList: List<MeditateDetail.ChapterData>) {

        // Holds the drawable resource id from SignUtils.getSignIcon, not a sign id, because it is
        // passed straight to painterResource. Keying remember on signId recomputes the icon and
        // the name when a new signId arrives and keeps them across other recompositions.
        var selectSignId by remember(signId) { mutableIntStateOf(SignUtils.getSignIcon(signId)) }
        val name by remember(signId) { mutableStateOf(SignUtils.getSignName(signId)) }

        // Not keyed on signId, so an open picker stays open if signId changes while it is shown.
        var showSelectSignDialog by remember { mutableStateOf(false) }
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .noEffectClick { showSelectSignDialog = true }
                .fillMaxWidth()
                .background(colorResource(id = R.color.color_232231), RoundedCornerShape(33.dp))
                .border(1.dp, colorResource(id = R.color.color_ff80f1), RoundedCornerShape(33.dp))
                .padding(horizontal = 0.dp, vertical = 8.dp)
                .padding(start = 10.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painter = painterResource(id = selectSignId),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            Text(
                text = name,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                color = colorResource(id = R.color.color_fff7f7),
                fontSize = 14.sp,
            )
            Image(
                painter = painterResource(id = R.drawable.zili_shaixuanbtn),
                contentDescription = null,
                modifier = Modifier.size(22.dp)
            )
        }

        if (showSelectSignDialog) {
            // The dialog starts from the view model's current duration and gets the chapter list.
            // Its callback closes the dialog before acting on the result.
            SelectSignDialog(
                getViewModel().getDuration(),
                chapterList,
                { selectId ->
                    showSelectSignDialog = false
                    // A selectId of 0 means nothing was picked: the dialog only closes. For
                    // example, 5 calls setDuration(5), while 0 leaves the duration as it was.
                    if (selectId != 0) getViewModel().setDuration(selectId)
                }
            )
        }
    }

    /**
     * Shows info.content and, when the server data allows it, a tappable action text that drives
     * subscribing and cancelling.
     */
    @Composable
    private fun SubInfoView(
        modifier: Modifier,
        info: MeditateDetail.SubInfo,
        unlockToastType: Int
    ) {

        // Two separate flags: one for the cancel confirmation and one for the subscription dialog.
        // Both start false on first composition.
        var showCancelSubDialog by remember { mutableStateOf(false) }
        var showSubDialog by remember { mutableStateOf(false) }

        Row(
            modifier = modifier
                .padding(top = 5.dp, bottom = 10.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = info.content,
                modifier = Modifier,
                color = colorResource(id = R.color.color_ff9ee6),
                fontSize = 14.sp,
            )
            val btnName = info.btn_name
            // The action text is drawn only when btn_name is non-null and btn_type is not 0.
            // Otherwise only the content text shows.
            if (btnName != null && info.btn_type != 0) {
                Spacer(modifier = Modifier.width(1.dp))
                Text(
                    text = btnName,
                    modifier = Modifier.noEffectClick {
                        // Checks run in this order. A logged-out user always goes to login first.
                        // Next, an unlockToastType of 2 or 3 opens the subscription dialog
                        // whatever btn_type is. After that, btn_type 1 subscribes at once, and any
                        // other nonzero value asks for confirmation. Example: logged in,
                        // unlockToastType 1, btn_type 2 opens the cancel dialog.
                        if (UserInstance.isLoggedOut()) {
                            startActivity(
                                Intent(this@MeditateListActivity, LoginActivity::class.java)
                                    .withExtras(*emptyArray())
                            )
                        } else if (unlockToastType == 3 || unlockToastType == 2) {
                            showSubDialog = true
                        } else {
                            if (info.btn_type == 1) {
                                getViewModel().subscribe(type = 1)
                            } else {
                                showCancelSubDialog = true
                            }
                        }
                    },
                    color = colorResource(id = R.color.color_893B6E),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        // Confirming calls subscribe with type 2, the cancel path. Dismissing only clears the flag
        // and changes nothing on the server.
        if (showCancelSubDialog) {
            CommonPopDialog(
                title = "确认要取消预约吗？",
                cancelText = "暂不取消",
                confirmText = "取消预约",
                onDismissRequest = {
                    showCancelSubDialog = false
                },
                onConfirm = {
                    getViewModel().subscribe(type = 2)
                }
            )
        }

        if (showSubDialog) {
            // Gets this activity and a callback that clears showSubDialog, so the dialog shows
            // only while the flag stays true.
            subDialog(
                this,
                {
                    showSubDialog = false
                }
            )
        }

    }
}
