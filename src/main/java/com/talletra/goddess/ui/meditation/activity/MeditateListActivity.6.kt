/*
 * Builds parts of a Compose screen for a meditation list: a rounded tip banner and a top toolbar
 * with back, settings and share icons. The toolbar reads the activity's darkTheme to pick icon
 * tints, and it reads the viewModel's share info to open a share dialog. Back and settings clicks
 * go to handler objects built from the current context. Four small helpers read or write a
 * MutableState<Boolean> that the caller passes in.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.DeprecatedComposeActivity
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.meditation.dialog.MeditateListShareDialog
import com.talletra.goddess.ui.meditation.viewmodel.MeditateListViewModel
import com.talletra.goddess.util.showPopupDefault

/**
 * viewModel and darkTheme are used below but are not declared in this class.
 */
class MeditateListActivity : DeprecatedComposeActivity<MeditateListViewModel>() {

    /**
     * 获取到标志位的值
     */
    private fun getFlagValue(flag: MutableState<Boolean>) = flag.value

    /**
     * 设置标志位的值
     */
    private fun setFlagValue(flag: MutableState<Boolean>, value: Boolean) {
        // Writing a MutableState's value makes any composable that read it recompose.
        flag.value = value
    }

    /**
     * 获取到备选的标志位的值
     */
    private fun getAltFlagValue(flag: MutableState<Boolean>) = flag.value

    /**
     * 设置备选标志位的值
     */
    private fun setAltFlagValue(flag: MutableState<Boolean>, value: Boolean) {
        flag.value = value
    }

    @Composable
    private fun Tip1View(
        tip: String
    ){

        // An empty tip emits nothing, not even the border or padding, but a tip of only spaces
        // still draws the banner.
        if (tip.isEmpty()) {
            return
        }

        // Modifier order matters here: the outer 16dp padding comes before fillMaxWidth to inset
        // the banner from the edges. Background and border share the same 18dp shape, so the
        // outline follows the fill. The last padding (14dp across, 10dp down) spaces the content
        // inside the border.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(
                    colorResource(id = R.color.white),
                    RoundedCornerShape(16.dp + 2.dp)
                )
                .border(
                    1.dp,
                    "#ECECEC".toColor(),
                    RoundedCornerShape(16.dp + 2.dp)
                )
                .padding(
                    horizontal = 12.dp + 2.dp,
                    vertical = 8.dp + 2.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.icon_item_home_girl_prompt_icon),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // The 10dp start padding keeps the text apart from the 16dp icon.
            Text(
                text = tip,
                modifier = Modifier.padding(start = 8.dp + 2.dp),
                color = colorResource(id = R.color.common_text),
                fontSize = 12.sp
            )
        }
    }

    @Composable
    private fun Toolbar(modifier: Modifier) {

        // The context is read once during composition and shared by the back handler, the settings
        // handler and the share dialog.
        val context = LocalContext.current

        // The Box lets the back button (CenterStart) and the action row (CenterEnd) sit on one
        // line. statusBarsPadding is applied first so both stay below the status bar.
        Box(
            modifier = modifier
                .statusBarsPadding()
                .padding(
                    start = 8.dp,
                    end = 16.dp
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {

            // Because it is passed as onClick, ToolbarBackAction(context) must be a () -> Unit. A
            // new one is created on every recomposition.
            val payItem = ToolbarBackAction(context)

            IconButton(
                modifier = Modifier.align(Alignment.CenterStart),
                onClick = payItem
            ) {

                Icon(
                    imageVector = Icons.Filled.KeyboardArrowLeft,
                    contentDescription = "返回",
                    modifier = Modifier.size(26.dp),
                    tint = colorResource(
                        id = if (darkTheme) {
                            // White in dark theme, otherwise common_black, so the icon contrasts
                            // with the background.
                            R.color.white
                        } else {
                            R.color.common_black
                        }
                    )
                )
            }

            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                verticalAlignment = Alignment.Top
            ) {

                // The settings handler gets both the context and this activity instance.
                Icon(
                    painter = painterResource(id = R.drawable.icon_item_meditate_list_setting),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .noEffectClick(click = ToolbarIconClick(
                            context,
                            this@MeditateListActivity,
                        )),
                    tint = colorResource(
                        id = if (darkTheme) {
                            R.color.white
                        } else {
                            R.color.common_black
                        }
                    )
                )

                Spacer(modifier = Modifier.width(16.dp))

                // 分享入口
                Icon(
                    painter = painterResource(id = R.drawable.icon_item_diary_edit_share),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .noEffectClick {
                            // getShareInfo can return null, and then the tap does nothing.
                            // Otherwise the dialog opens with isDestroyOnDismiss set to true.
                            viewModel.getShareInfo()?.let {
                                MeditateListShareDialog(context, it).showPopupDefault(
                                    isDestroyOnDismiss = true
                                )
                            }
                        },
                    tint = colorResource(
                        id = if (!darkTheme) {
                            // The condition is written the other way round, but it gives the same
                            // tint as the other two icons.
                            R.color.common_black
                        } else {
                            R.color.white
                        }
                    )
                )
            }

        }
    }
}
