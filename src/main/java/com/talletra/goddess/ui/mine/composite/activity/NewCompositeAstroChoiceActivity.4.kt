/*
 * Builds Compose pieces for picking archives in a composite chart: an invite button and a column
 * showing an avatar with a name. The button reads two values from the shared view model. The first
 * archive id decides whether the button shows at all, and compositeType picks its colors. A tap
 * first records a tracking event, then starts the Intent the view model builds from the click
 * argument.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.keepArchivesNameLength
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel
import win.regin.user.UserInfoUtils

class NewCompositeAstroChoiceActivity : BaseComposeActivity() {

    @Composable
    private fun InviteFriendsButtonLayout() {
        // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so every
        // composable here that calls it shares the same firstArchiveId and compositeType.
        val vm = viewModel<NewCompositeAstroChoiceViewModel>()
        val context = LocalContext.current
        // Only shown when the first archive belongs to the current user
        if (
            vm.firstArchiveId.collectAsStateWithLifecycle().value == remember { UserInfoUtils.getArchivesIdOrNull() }
        ) {
            // The user's archive id is read once and held by remember for as long as this
            // composable stays in composition. firstArchiveId is collected as lifecycle-aware
            // state, so the button appears or disappears whenever that flow emits.
            Box(
                modifier = Modifier
                    .noEffectClick(onClick = {
                        mkTrace("click_compatibility_invited", mutableMapOf<String, String>().apply {
                            // User info is fetched inside the click lambda, so each tap records
                            // the account as it is at that moment, not as it was at first
                            // composition.
                            val currentUserInfo = getCurrentUserInfo()
                            // The string template turns a null accountId into the text "null"
                            // after the prefix, while the user id parameter on the next line falls
                            // back to an empty string.
                            put(eventParamKeyAvatarId, "avatarid${currentUserInfo.accountId}")
                            put(eventParamKeyUserId, currentUserInfo.accountId ?: "")
                            put(eventParamKeyShareWay, "conversation")
                        })
                        startActivity(context, vm.toShareCompositeCardActivity(it))
                    })
                    .padding(top = 16.dp)
                    .padding(horizontal = 46.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(color = Color.White)
                    .border(
                        width = 1.dp,
                        color = when (vm.compositeType) {
                            // The when has no else branch, so as an expression it must cover every
                            // CompositeType value. A new type needs a branch here and in the text
                            // colors below. Only MARRIAGE and CAUSE use a different shade for
                            // border and text.
                            CompositeType.PUBLIC -> "#FFA973".toColor()
                            CompositeType.LOVE -> "#F781A1".toColor()
                            CompositeType.MARRIAGE -> "#6ED4F4".toColor()
                            CompositeType.CAUSE ->  "#A76EFF".toColor()
                            CompositeType.FRIEND -> "#45E1AD".toColor()
                        },
                        shape = RoundedCornerShape(23.dp),
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // UserInfoUtils.isHg switches between two label wordings. The button's color and
                // behavior stay the same either way.
                val text = if (UserInfoUtils.isHg) "邀请好友一起解析" else "邀请好友一起合盘"
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.Center),
                    color = when (vm.compositeType) {
                        CompositeType.PUBLIC -> "#FFA973".toColor()
                        CompositeType.LOVE -> "#F781A1".toColor()
                        CompositeType.MARRIAGE -> "#43BDE3".toColor()
                        CompositeType.CAUSE -> "#9859F8".toColor()
                        CompositeType.FRIEND -> "#45E1AD".toColor()
                    },
                    fontSize = 16.sp,
                )
            }
        }
    }

    @Composable
    private fun NameAvatarLayout(
        avatar: String?,
        name: String,
    ) {
        // The 50dp minimum width keeps columns of short names at least that wide around the 36dp
        // avatar. The column can still grow wider for a longer shortened name.
        Column(
            modifier = Modifier.sizeIn(
                minWidth = 50.dp,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            AvatarImageForUrl(
                urlFileName = avatar,
                size = 36.dp,
                bgResId = R.drawable.ic_shape,
            )
            Text(
                text = name.keepArchivesNameLength(keepTextSize = 3),
                modifier = Modifier
                    .padding(top = 12.dp),
                color = colorResource(id = R.color.T_TX_ARTICLE),
                fontSize = 14.sp,
            )
        }
    }

}
