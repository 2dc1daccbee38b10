/*
 * Builds the top bar of the audio chat details screen in Compose. A white row padded below the
 * status bar holds a back arrow that finishes this activity, the nickname read from the shared
 * ChatDetailsViewModel, and, only for users who are not astrologers, a report button. The report
 * button keeps its own remembered flag that opens a Popup menu and closes it on dismiss or when
 * the popup passes back a new value.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

/**
 * The composables are private member functions, so they can call finish() and pass this activity
 * as a reference.
 */
class AudioChatDetailsActivity : AppCompatActivity() {

    /**
     * 头部可见布局
     */
    @Composable
    private fun TopBarLayout(
        modifier: Modifier,
        isAstrologer: Boolean = LocalIsAstrologer.current,
        model: ChatDetailsViewModel = viewModel(),
    ) {
        // LocalContext can only be read in composable scope, so it is captured here and passed to
        // reportBtnOnClick together with the activity.
        val context = LocalContext.current

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .background(colorResource(id = R.color.white))
                    .padding(horizontal = 16.dp)
                    .height(45.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                /**返回箭头*/
                Image(
                    painter = painterResource(id = com.talletra.goddess.model_bean.R.drawable.icon_back_black),
                    contentDescription = null,
                    modifier = modifier.clickable { finish() }
                )
                // Names longer than ten characters keep only their first ten: a 14-character
                // nickname shows characters 0 to 9, and shorter names are left unchanged.
                var text = model.nickname
                if (text.length > 10) {
                    text = text.substring(0, 10)
                }
                // weight(1f) gives the name all remaining row width, which pushes the report
                // button to the far end.
                Text(
                    text = text,
                    modifier = modifier
                        .padding(start = 10.dp)
                        .weight(weight = 1f),
                    color = colorResource(id = R.color.color_333),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // isAstrologer defaults to the LocalIsAstrologer composition local, so callers
                // need not pass it.
                if (!isAstrologer)
                    ReportBtnLayout(modifier = modifier, reportBtnOnClick(context, this@AudioChatDetailsActivity))
            }
        }
    }

    /**
     * 举报按钮，点击后弹出菜单
     */
    @Composable
    private fun ReportBtnLayout(modifier: Modifier, onClick: () -> Unit) {
        // remember keeps the flag across recompositions, and it starts as false each time this
        // composable enters composition.
        var showMenu by remember { mutableStateOf(false) }
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(id = R.drawable.icon_more_vertical),
                contentDescription = null,
                modifier = modifier.clickable { showMenu = true })
            if (showMenu) {
                // The popup is aligned to the Box's top end and moved 60 pixels down, since
                // IntOffset is in pixels, not dp. Dismissing it clears the flag.
                Popup(
                    alignment = Alignment.TopEnd,
                    offset = IntOffset(0, 60),
                    onDismissRequest = { showMenu = false }
                ) {
                    // The popup receives the click action and a setter for the flag, so passing
                    // false closes the menu.
                    ReportBtnPopup(onClick) { showMenu = it }
                }
            }
        }
    }
}
